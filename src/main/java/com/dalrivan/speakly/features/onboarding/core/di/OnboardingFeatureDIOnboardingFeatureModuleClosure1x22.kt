/*
 * Builds a TermsViewModel that wraps the OnboardingFeatureControllerViewModel held by this
 * closure. The scope is read only to describe, in the log and breadcrumb, where the creation came
 * from.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyViewModel.terms.TermsViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal class OnboardingFeatureDIOnboardingFeatureModuleClosure1x22(
    private val model: OnboardingFeatureControllerViewModel
) : Function2<Scope, ParametersHolder, TermsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TermsViewModel {
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: viewModel<TermsViewModel>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: viewModel<TermsViewModel>")
            Sentry.addBreadcrumb(this)
        }
        // The same model instance goes to every TermsViewModel this closure creates, so they all
        // share that one controller object.
        return TermsViewModel(
            model
        )
    }
}
