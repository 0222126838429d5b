/*
 * Builds a LandingChangeInterfaceLanguageViewModel when Koin invokes this object as its factory.
 * Each call logs a debug line only if logging is enabled, always leaves a Sentry breadcrumb, and
 * then fills the constructor from three scope lookups.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.LandingChangeInterfaceLanguageViewModel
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

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x4 :
    (Scope, ParametersHolder) -> LandingChangeInterfaceLanguageViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LandingChangeInterfaceLanguageViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<LandingChangeInterfaceLanguageViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<LandingChangeInterfaceLanguageViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // The repositories go in user-then-global order here, unlike the landing factory;
        // arguments are positional, so the order must follow this constructor. Koin's get throws
        // if a class has no definition.
        return LandingChangeInterfaceLanguageViewModel(
            scope.get(OnboardingFeatureActions::class),
            scope.get(UserRepository::class),
            scope.get(GlobalRepository::class),
        )
    }
}
