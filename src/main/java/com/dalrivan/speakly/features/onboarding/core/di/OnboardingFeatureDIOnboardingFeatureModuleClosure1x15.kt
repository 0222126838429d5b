/*
 * Creates a SignUpViewModel each time Koin resolves it. Before that, it logs the request through
 * Timber when logging is on and adds a Sentry breadcrumb on every call.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.SignUpViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x15 : Function2<Scope, ParametersHolder, SignUpViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<SignUpViewModel>")
        }
        val breadcrumb = Breadcrumb()
        // The breadcrumb carries the same describeSource() text as the debug line, so Sentry keeps
        // it even when Timber output is disabled.
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<SignUpViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        return SignUpViewModel(
            scope.get()
        )
    }

}
