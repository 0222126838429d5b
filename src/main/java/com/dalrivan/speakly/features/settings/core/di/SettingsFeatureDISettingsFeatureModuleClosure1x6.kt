/*
 * Koin factory for ChangeBlangViewModelImpl that logs and adds a Sentry breadcrumb. It then
 * resolves SettingsFeatureActions, SettingsRepository, UserRepository and GlobalRepository from
 * the scope and passes them to the constructor in that order.
 */
package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.features.settings.viewModel.ChangeBlangViewModelImpl
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal object SettingsFeatureDISettingsFeatureModuleClosure1x6 : Function2<Scope, ParametersHolder, ChangeBlangViewModelImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): ChangeBlangViewModelImpl {
    if (Logger.isEnabled) {
      // The log and breadcrumb label reads viewModel<ChangeBlangViewModel>, without the Impl
      // suffix, so searching for the concrete class name will not find these entries.
      Timber.d(describeSource(scope) + ": #koin: viewModel<ChangeBlangViewModel>")
    }
    // A new breadcrumb is created on every call, so each invocation appends exactly one entry.
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<ChangeBlangViewModel>")
    Sentry.addBreadcrumb(breadcrumb)
    return ChangeBlangViewModelImpl(scope.get<SettingsFeatureActions>(null, null),scope.get<SettingsRepository>(null, null),scope.get<UserRepository>(null, null),scope.get<GlobalRepository>(null, null))
  }
}
