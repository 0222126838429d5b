/*
 * Creates a SplashViewModel from four dependencies resolved out of the Koin scope:
 * OnboardingFeatureActions, OnboardingRepository, UserRepository and FeatureFlags. A debug line is
 * written when logging is on. A Sentry breadcrumb is always recorded, and both happen before any
 * dependency is looked up.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.features.onboarding.viewModel.SplashViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x2 : Function2<Scope, ParametersHolder, SplashViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SplashViewModel {
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: viewModel<SplashViewModel>")
        // The breadcrumb comes before the get calls, so if a lookup throws, later Sentry events
        // still show which view model Koin was trying to build.
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: viewModel<SplashViewModel>")
            Sentry.addBreadcrumb(this)
        }
        return SplashViewModel(
            scope.get<OnboardingFeatureActions>(),
            scope.get<OnboardingRepository>(),
            scope.get<UserRepository>(),
            scope.get<FeatureFlags>(),
        )
    }
}
