/*
 * Builds a PasswordRecoveryViewModel for Koin. It traces each request with a Timber debug line
 * when logging is on and a Sentry breadcrumb every time, then passes two scope-resolved
 * dependencies to the constructor.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.PasswordRecoveryViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x16 : Function2<Scope, ParametersHolder, PasswordRecoveryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordRecoveryViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<PasswordRecoveryViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<PasswordRecoveryViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // Both arguments are looked up by the type of their constructor parameter. Adding a
        // parameter therefore needs a matching Koin definition, or resolution fails at runtime.
        return PasswordRecoveryViewModel(
            scope.get(),
            scope.get()
        )
    }

}
