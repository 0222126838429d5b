/*
 * Supplies an OnboardingRepositoryCache by constructing a fresh OnboardingRepositoryCacheImpl with
 * no dependencies, after the usual debug log and Sentry breadcrumb.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepositoryCache
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepositoryCacheImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x23 : Function2<Scope, ParametersHolder, OnboardingRepositoryCache> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OnboardingRepositoryCache {
        // The messages label this a single definition, unlike the viewModel tag on the view model
        // factories. How often invoke runs depends on how Koin registers it.
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: single<OnboardingRepositoryCache>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: single<OnboardingRepositoryCache>")
            Sentry.addBreadcrumb(this)
        }
        return OnboardingRepositoryCacheImpl()
    }
}
