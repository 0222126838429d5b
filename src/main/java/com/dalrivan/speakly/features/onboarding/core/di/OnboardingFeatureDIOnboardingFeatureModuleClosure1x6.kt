/*
 * Builds an OnboardingViewModel when Koin runs this object as its factory for a scope. The request
 * is logged through Timber only while logging is enabled and always added as a Sentry breadcrumb,
 * after which three dependencies are resolved from the scope and passed positionally.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x6 :
    (Scope, ParametersHolder) -> OnboardingViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnboardingViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<OnboardingViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<OnboardingViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // Unlike the landing factories this one takes OnboardingRepository in place of
        // UserRepository; every get throws if its class is unbound.
        return OnboardingViewModel(
            scope.get(OnboardingFeatureActions::class),
            scope.get(OnboardingRepository::class),
            scope.get(GlobalRepository::class),
        )
    }
}
