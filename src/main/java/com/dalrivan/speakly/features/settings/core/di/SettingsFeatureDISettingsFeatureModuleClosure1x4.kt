/*
 * Koin factory for TimezonesViewModel that logs and leaves a breadcrumb tagged with the scope
 * description. It then builds the view model from SettingsFeatureActions and SettingsRepository
 * taken from the scope.
 */
package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.features.settings.viewModel.TimezonesViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SettingsFeatureDISettingsFeatureModuleClosure1x4 : Function2<Scope, ParametersHolder, TimezonesViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): TimezonesViewModel {
    if (Logger.isEnabled) {
      Timber.d(describeSource(scope) + ": #koin: viewModel<TimezonesViewModel>")
    }
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<TimezonesViewModel>")
    Sentry.addBreadcrumb(breadcrumb)
    // Both lookups pass a null qualifier and null parameters, so each resolves the unqualified
    // definition of its type, and Koin throws if none is registered.
    return TimezonesViewModel(scope.get<SettingsFeatureActions>(null, null),scope.get<SettingsRepository>(null, null))
  }
}
