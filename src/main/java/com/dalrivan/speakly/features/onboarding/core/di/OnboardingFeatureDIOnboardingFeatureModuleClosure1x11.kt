/*
 * Gives Koin a fresh OnboardingVideoViewModel on each resolution. It first traces the request
 * through Timber when logging is on and through a Sentry breadcrumb every time.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingVideoViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x11 : Function2<Scope, ParametersHolder, OnboardingVideoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingVideoViewModel {
        // The guard means the string concatenation is skipped entirely when logging is off.
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<OnboardingVideoViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<OnboardingVideoViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // Both dependencies are resolved by type from the same scope in constructor order, and
        // this object keeps no reference to the result.
        return OnboardingVideoViewModel(scope.get(), scope.get())
    }
}
