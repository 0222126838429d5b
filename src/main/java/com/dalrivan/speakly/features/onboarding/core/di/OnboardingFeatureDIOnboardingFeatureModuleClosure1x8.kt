/*
 * Supplies Koin with a ChooseBlangViewModel, constructed as ChooseBlangViewModelImpl, whenever it
 * invokes this object as a factory for a scope. Each call first traces the request, to Timber only
 * if logging is on and to Sentry as a breadcrumb every time, then resolves three dependencies.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.viewModel.ChooseBlangViewModelImpl
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseBlangViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x8 : (Scope, ParametersHolder) -> ChooseBlangViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChooseBlangViewModel {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource(scope) + ": #koin: viewModel<ChooseBlangViewModel>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: viewModel<ChooseBlangViewModel>")
        Sentry.addBreadcrumb(breadcrumb)
        // The breadcrumb message names the interface type rather than the implementation; the user
        // repository precedes the global one here, matching this constructor's positional order.
        return ChooseBlangViewModelImpl(
            scope.get(OnboardingFeatureActions::class),
            scope.get(UserRepository::class),
            scope.get(GlobalRepository::class),
        )
    }
}
