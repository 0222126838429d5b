/*
 * Creates a RequestBlangViewModel when invoked with a Koin scope, using the same
 * record-then-resolve steps as the other closures in this package. It needs
 * OnboardingFeatureActions, RequestLangsRepository and GlobalRepository. The first two are the
 * same ones the RequestFlangViewModel factory takes, and GlobalRepository is added on top.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.repository.RequestLangsRepository
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestBlangViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x20 : Function2<Scope, ParametersHolder, RequestBlangViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RequestBlangViewModel {
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: viewModel<RequestBlangViewModel>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: viewModel<RequestBlangViewModel>")
            Sentry.addBreadcrumb(this)
        }
        // Arguments are resolved left to right. If any type has no definition in the scope, Koin
        // throws and no view model is built.
        return RequestBlangViewModel(
            scope.get<OnboardingFeatureActions>(),
            scope.get<RequestLangsRepository>(),
            scope.get<GlobalRepository>(),
        )
    }
}
