/*
 * Supplies a Koin definition for the classroom repository cache. Each call logs the requesting
 * scope's source through Timber when the Logger is enabled, adds a Sentry breadcrumb with the same
 * text, then returns a new ClassroomRepositoryCacheImpl.
 */
package com.dalrivan.speakly.features.classroom.core.di

import com.dalrivan.speakly.features.classroom.repository.ClassroomRepositoryCache
import com.dalrivan.speakly.features.classroom.repository.ClassroomRepositoryCacheImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object ClassroomFeatureDIClassroomFeatureModuleClosure1x7 :
  Function2<Scope, ParametersHolder, ClassroomRepositoryCache> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ClassroomRepositoryCache {
    if (Logger.isEnabled) {
      Timber.d("${scope.describeSource()}: #koin: single<ClassroomRepositoryCache>")
    }
    Sentry.addBreadcrumb(Breadcrumb().also {
      it.setMessage("${scope.describeSource()} -- #koin: single<ClassroomRepositoryCache>")
    })
    // The parameters holder is never read, and the scope only labels the log, because the cache
    // takes no constructor arguments.
    return ClassroomRepositoryCacheImpl()
  }
}
