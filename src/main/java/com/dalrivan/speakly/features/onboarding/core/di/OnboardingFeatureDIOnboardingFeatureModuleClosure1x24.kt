/*
 * Assembles the OnboardingRepository implementation from three scope lookups:
 * OnboardingRemoteDataSource, OnboardingRepositoryCache and GlobalUserController. Other closures
 * in this package produce the first two types, as OnboardingRemoteDataSourceImpl and
 * OnboardingRepositoryCacheImpl. If those closures are the registered definitions, resolving this
 * one leads Koin into them, and through the data source into the OnboardingApi factory as well.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.remote.OnboardingRemoteDataSource
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepositoryCache
import com.dalrivan.speakly.features.onboarding.repository.OnboardingRepositoryImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x24 : Function2<Scope, ParametersHolder, OnboardingRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OnboardingRepository {
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: single<OnboardingRepository>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: single<OnboardingRepository>")
            Sentry.addBreadcrumb(this)
        }
        // If any of the three lookups fails, the exception leaves invoke, and only the breadcrumb
        // above is left behind.
        return OnboardingRepositoryImpl(
            scope.get<OnboardingRemoteDataSource>(),
            scope.get<OnboardingRepositoryCache>(),
            scope.get<GlobalUserController>(),
        )
    }
}
