/*
 * Produces an OnboardingAllSetUpViewModel when Koin asks for it. It emits a Timber debug line if
 * logging is enabled and always adds a Sentry breadcrumb before the constructor runs.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingAllSetUpViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x13 : Function2<Scope, ParametersHolder, OnboardingAllSetUpViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingAllSetUpViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<OnboardingAllSetUpViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<OnboardingAllSetUpViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // The three arguments come from scope.get() in declaration order. Any of these lookups can
        // throw if Koin has no matching definition, and by then the breadcrumb is already
        // recorded.
        return OnboardingAllSetUpViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
