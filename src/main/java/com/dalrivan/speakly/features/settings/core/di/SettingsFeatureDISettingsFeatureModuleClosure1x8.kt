/*
 * Koin factory for AccountViewModel that holds a SettingsFeatureControllerViewModel given at
 * construction and passes it as the first constructor argument, so all instances share that
 * object. SettingsRepository, UserRepository and GlobalUserController come from the scope on each
 * call.
 */
package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.speakly.features.settings.core.SettingsFeatureControllerViewModel
import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.features.settings.viewModel.AccountViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

internal class SettingsFeatureDISettingsFeatureModuleClosure1x8(
  private val model: SettingsFeatureControllerViewModel
) : Function2<Scope, ParametersHolder, AccountViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): AccountViewModel {
    if (Logger.isEnabled) {
      Timber.d(describeSource(scope) + ": #koin: viewModel<AccountViewModel>")
    }
    // The breadcrumb goes to Sentry whether or not Logger.isEnabled is set, and it is added before
    // the lookups, so a failed resolution still leaves a trace.
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<AccountViewModel>")
    Sentry.addBreadcrumb(breadcrumb)
    return AccountViewModel(model, scope.get<SettingsRepository>(null, null),scope.get<UserRepository>(null, null),scope.get<GlobalUserController>(null, null))
  }
}
