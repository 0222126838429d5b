/*
 * Builds an AuthViewModel when Koin invokes this object as its factory. It is the only closure
 * here needing four dependencies: the actions object plus onboarding, user and global
 * repositories, each resolved from the scope by class after the request is logged and
 * breadcrumbed.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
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

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x9 :
    (Scope, ParametersHolder) -> AuthViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthViewModel {
        // The Timber line is skipped when logging is off, but the Sentry breadcrumb below is added
        // on every call.
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<AuthViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<AuthViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        return AuthViewModel(
            scope.get(OnboardingFeatureActions::class),
            scope.get(OnboardingRepository::class),
            scope.get(UserRepository::class),
            scope.get(GlobalRepository::class),
        )
    }
}
