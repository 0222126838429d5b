/*
 * Supplies Koin with a ChooseFlangViewModel, built as ChooseFlangViewModelImpl, each time it
 * invokes this object as a factory. It logs the request when logging is enabled, always records a
 * Sentry breadcrumb, then constructs the view model from two scope lookups.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.ChooseFlangViewModelImpl
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseFlangViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x7 : (Scope, ParametersHolder) -> ChooseFlangViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChooseFlangViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<ChooseFlangViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<ChooseFlangViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // The declared return type is the interface, so callers resolving ChooseFlangViewModel
        // receive this implementation without depending on its class.
        return ChooseFlangViewModelImpl(
            scope.get(OnboardingFeatureActions::class),
            scope.get(GlobalRepository::class),
        )
    }
}
