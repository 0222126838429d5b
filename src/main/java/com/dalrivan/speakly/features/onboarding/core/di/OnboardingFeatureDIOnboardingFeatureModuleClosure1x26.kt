/*
 * Provides the OnboardingApi by asking the scope for a Retrofit instance and having it generate an
 * implementation of the OnboardingApi interface.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.remote.OnboardingApi
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x26 : Function2<Scope, ParametersHolder, OnboardingApi> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OnboardingApi {
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: single<OnboardingApi>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: single<OnboardingApi>")
            Sentry.addBreadcrumb(this)
        }
        // Retrofit.create returns a proxy whose calls are mapped from the interface's annotations.
        // The base URL, converters and client therefore all come from whichever Retrofit the scope
        // supplies.
        return scope.get<Retrofit>()
            .create(OnboardingApi::class.java)
    }
}
