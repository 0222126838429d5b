/*
 * Builds a ChangingInterfaceLanguageViewModel for Koin, which calls this object as a factory with
 * the requesting scope. It traces the request to Timber when logging is on and to Sentry as a
 * breadcrumb on every call, then resolves two dependencies.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.ChangingInterfaceLanguageViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x5 :
    (Scope, ParametersHolder) -> ChangingInterfaceLanguageViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChangingInterfaceLanguageViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<ChangingInterfaceLanguageViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<ChangingInterfaceLanguageViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // Only the actions object and the global repository are looked up; each get resolves by
        // class, so whatever this scope binds for that class is passed.
        return ChangingInterfaceLanguageViewModel(
            scope.get(OnboardingFeatureActions::class),
            scope.get(GlobalRepository::class),
        )
    }
}
