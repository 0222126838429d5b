/*
 * Koin factory for LangsAndSubsViewModel. After the debug log and Sentry breadcrumb it resolves
 * SettingsFeatureActions, SettingsRepository, UserRepository, GlobalRepository and
 * GlobalUserController from the scope and passes them positionally to the constructor.
 */
package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.features.settings.viewModel.LangsAndSubsViewModel
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SettingsFeatureDISettingsFeatureModuleClosure1x5 : Function2<Scope, ParametersHolder, LangsAndSubsViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): LangsAndSubsViewModel {
    // The Timber line is gated on Logger.isEnabled, but the breadcrumb below is not, so Sentry
    // gets the trail even when debug logging is off.
    if (Logger.isEnabled) {
      Timber.d(describeSource(scope) + ": #koin: viewModel<LangsAndSubsViewModel>")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<LangsAndSubsViewModel>")
    Sentry.addBreadcrumb(breadcrumb)
    // Resolution runs left to right, so with a missing binding the call stops at the first
    // unresolved type.
    return LangsAndSubsViewModel(scope.get<SettingsFeatureActions>(null, null),scope.get<SettingsRepository>(null, null),scope.get<UserRepository>(null, null),scope.get<GlobalRepository>(null, null),scope.get<GlobalUserController>(null, null))
  }
}
