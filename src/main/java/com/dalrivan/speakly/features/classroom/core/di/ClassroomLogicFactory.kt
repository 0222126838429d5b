/*
 * Builds the ClassroomLogic instance for Koin, and the global classroom module binds it as a
 * single. Each call logs the scope's source to Timber when logging is enabled, records a Sentry
 * breadcrumb, then returns a new ClassroomLogicImpl.
 */
package com.dalrivan.speakly.features.classroom.core.di

import com.dalrivan.speakly.features.classroom.viewModel.ClassroomLogic
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomLogicImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object ClassroomLogicFactory : Function2<Scope, ParametersHolder, ClassroomLogic> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ClassroomLogic {
    if (Logger.isEnabled) {
      Timber.d("${scope.describeSource()}: #koin: single<ClassroomLogic>")
    }
    Sentry.addBreadcrumb(Breadcrumb().also {
      it.setMessage("${scope.describeSource()} -- #koin: single<ClassroomLogic>")
    })
    // Scope is used only for the log text, and no injected dependencies reach the implementation.
    return ClassroomLogicImpl()
  }
}
