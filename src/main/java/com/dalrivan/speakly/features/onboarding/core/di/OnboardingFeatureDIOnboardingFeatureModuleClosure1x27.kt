/*
 * Builds the OnboardingRemoteDataSource from an OnboardingApi and a RemoteResponseProcessor taken
 * from the Koin scope. The OnboardingApi it asks for is the type the Retrofit-backed closure in
 * this package creates. The OnboardingRepository factory then looks up the resulting data source,
 * so this step sits between the HTTP interface and the repository.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.remote.OnboardingApi
import com.dalrivan.speakly.features.onboarding.remote.OnboardingRemoteDataSource
import com.dalrivan.speakly.features.onboarding.remote.OnboardingRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x27 : Function2<Scope, ParametersHolder, OnboardingRemoteDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OnboardingRemoteDataSource {
        // The log and breadcrumb come before the lookups, so the creation is recorded even if
        // resolving either dependency throws.
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: single<OnboardingRemoteDataSource>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: single<OnboardingRemoteDataSource>")
            Sentry.addBreadcrumb(this)
        }
        return OnboardingRemoteDataSourceImpl(
            scope.get<OnboardingApi>(),
            scope.get<RemoteResponseProcessor>(),
        )
    }
}
