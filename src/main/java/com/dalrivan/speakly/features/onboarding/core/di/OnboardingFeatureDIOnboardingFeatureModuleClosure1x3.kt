/*
 * Builds a LandingViewModel whenever the Koin container invokes this object as its factory. It
 * records the request as a breadcrumb, and as a debug log when logging is on, then resolves three
 * dependencies from the scope and hands them to the constructor.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.LandingViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x3 : (Scope, ParametersHolder) -> LandingViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LandingViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<LandingViewModel>")
        }
        // The breadcrumb is added on every call, before resolution, so it is already in Sentry if
        // a lookup below fails.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<LandingViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        return LandingViewModel(
            scope.get(OnboardingFeatureActions::class),
            scope.get(GlobalRepository::class),
            scope.get(UserRepository::class),
        )
    }
}
