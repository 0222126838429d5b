/*
 * Koin factory for SignInViewModel. Each call writes a Timber debug message when logging is
 * enabled, records a Sentry breadcrumb, and returns a new view model whose single dependency is
 * looked up in the given scope.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.SignInViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

/**
 * Being a stateless object, one instance serves every resolution.
 */
internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x14 : Function2<Scope, ParametersHolder, SignInViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignInViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(scope.describeSource() + ": #koin: viewModel<SignInViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(scope.describeSource() + " -- #koin: viewModel<SignInViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        return SignInViewModel(scope.get())
    }
}
