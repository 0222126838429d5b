/*
 * Resolves a PasswordRecoverySendCodeViewModel for Koin. It logs the request through Timber when
 * logging is enabled, records a Sentry breadcrumb regardless, and returns a new instance built
 * from three scope lookups.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoverySendCodeViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x17 : Function2<Scope, ParametersHolder, PasswordRecoverySendCodeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordRecoverySendCodeViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<PasswordRecoverySendCodeViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<PasswordRecoverySendCodeViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // A new view model is built on every invocation, and this object holds no reference to it
        // afterwards.
        return PasswordRecoverySendCodeViewModel(scope.get(), scope.get(), scope.get())
    }
}
