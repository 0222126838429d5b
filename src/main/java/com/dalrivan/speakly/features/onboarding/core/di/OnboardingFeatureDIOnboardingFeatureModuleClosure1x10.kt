/*
 * Builds an OnboardingFinishingViewModel whenever Koin resolves this definition. It writes a debug
 * line only when logging is enabled, and it records a Sentry breadcrumb on every call before
 * constructing, so a construction that fails still leaves a trail.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFinishingViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x10 : Function2<Scope, ParametersHolder, OnboardingFinishingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingFinishingViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<OnboardingFinishingViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<OnboardingFinishingViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // Each scope.get() takes its type from the matching constructor parameter, and Koin throws
        // if a type has no definition in this scope.
        return OnboardingFinishingViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
