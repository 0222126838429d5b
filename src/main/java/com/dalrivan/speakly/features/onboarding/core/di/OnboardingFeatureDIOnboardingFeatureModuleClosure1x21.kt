/*
 * Builds a PricingFaqViewModel around an OnboardingFeatureControllerViewModel given at
 * construction, not one looked up from the scope. The scope is used only for its description in
 * the log and breadcrumb.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq.PricingFaqViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

/**
 * Unlike the object-based closures, this is a class, so each instance carries its own model. Every
 * view model made by one instance gets that same model reference.
 */
internal class OnboardingFeatureDIOnboardingFeatureModuleClosure1x21(
    private val model: OnboardingFeatureControllerViewModel
) : Function2<Scope, ParametersHolder, PricingFaqViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PricingFaqViewModel {
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: viewModel<PricingFaqViewModel>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: viewModel<PricingFaqViewModel>")
            Sentry.addBreadcrumb(this)
        }
        return PricingFaqViewModel(
            model
        )
    }
}
