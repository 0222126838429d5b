/*
 * Supplies Koin with a PasswordRecoverySetNewPasswordViewModel. It logs the resolution through
 * Timber only when logging is enabled and always leaves a Sentry breadcrumb before the two
 * dependencies are fetched from the scope.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoverySetNewPasswordViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x18 : Function2<Scope, ParametersHolder, PasswordRecoverySetNewPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordRecoverySetNewPasswordViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<PasswordRecoverySetNewPasswordViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<PasswordRecoverySetNewPasswordViewModel>")
        // Sentry attaches this breadcrumb to events it reports afterwards, so a later crash shows
        // that this view model was requested.
        Sentry.addBreadcrumb(breadcrumb)
        return PasswordRecoverySetNewPasswordViewModel(scope.get(), scope.get())
    }
}
