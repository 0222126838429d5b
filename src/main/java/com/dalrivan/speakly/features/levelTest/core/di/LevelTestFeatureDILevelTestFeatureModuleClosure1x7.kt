/*
 * Builds the level-test repository for Koin. Each call writes a debug log line and a Sentry
 * breadcrumb, then pulls four dependencies from the given scope and passes them to
 * LevelTestRepositoryImpl. The params holder is never read, so every call resolves the same way.
 * Any scope.get whose type has no definition throws inside Koin before the repository is built.
 */
package com.dalrivan.speakly.features.levelTest.core.di

import com.dalrivan.speakly.features.levelTest.remote.LevelTestRemoteDataSource
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepository
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepositoryCache
import com.dalrivan.speakly.features.levelTest.repository.LevelTestRepositoryImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.StudyRemoteDataSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object LevelTestFeatureDILevelTestFeatureModuleClosure1x7 : Function2<Scope, ParametersHolder, LevelTestRepository> {
  override fun invoke(scope: Scope, params: ParametersHolder): LevelTestRepository {
    // Only the Timber line depends on the logger switch; the breadcrumb below is added on every
    // call.
    if (Logger.instance.isEnabled) {
      Timber.d(
          describeSource(scope) + ": " + "#koin: single<LevelTestRepository>")
    }

    val  b =  Breadcrumb()
    b.setMessage(describeSource(scope) + " -- " + "#koin: single<LevelTestRepository>")
    Sentry.addBreadcrumb(b)

    // A null qualifier and null parameters ask for the unnamed definition of each type; the four
    // values reach the constructor in this order.
    val levelTestRemoteDataSource: LevelTestRemoteDataSource = scope.get(LevelTestRemoteDataSource::class, null, null)
    val studyRemoteDataSource: StudyRemoteDataSource = scope.get(StudyRemoteDataSource::class, null, null)
    val userRepository: UserRepository = scope.get(UserRepository::class, null, null)
    val cache: LevelTestRepositoryCache = scope.get(LevelTestRepositoryCache::class, null, null)

    return LevelTestRepositoryImpl(levelTestRemoteDataSource, studyRemoteDataSource, userRepository, cache)
  }
}
