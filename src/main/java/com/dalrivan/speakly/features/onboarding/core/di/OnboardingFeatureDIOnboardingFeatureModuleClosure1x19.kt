/*
 * Builds a RequestFlangViewModel for Koin. The object is a Function2 over Scope and
 * ParametersHolder, which is the same shape as a Koin definition lambda, so it can stand in as
 * one. Each invoke first records the creation, then resolves OnboardingFeatureActions and
 * RequestLangsRepository from the scope and passes them to the constructor.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.repository.RequestLangsRepository
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestFlangViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x19 : Function2<Scope, ParametersHolder, RequestFlangViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RequestFlangViewModel {
        // The debug line is written only when Logger.isEnabled; the breadcrumb below is added
        // either way.
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: viewModel<RequestFlangViewModel>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: viewModel<RequestFlangViewModel>")
            Sentry.addBreadcrumb(this)
        }
        return RequestFlangViewModel(
            scope.get<OnboardingFeatureActions>(),
            scope.get<RequestLangsRepository>(),
        )
    }
}
