/*
 * Supplies a RequestLangsRepository as a new RequestLangsRepositoryImpl built with no arguments,
 * after logging and leaving a Sentry breadcrumb. The RequestFlangViewModel and
 * RequestBlangViewModel factories in this package both ask the scope for this type.
 */
package com.dalrivan.speakly.features.onboarding.core.di

import com.dalrivan.speakly.features.onboarding.repository.RequestLangsRepository
import com.dalrivan.speakly.features.onboarding.repository.RequestLangsRepositoryImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object OnboardingFeatureDIOnboardingFeatureModuleClosure1x25 : Function2<Scope, ParametersHolder, RequestLangsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RequestLangsRepository {
        // Timber output is gated on Logger.isEnabled, while the breadcrumb is recorded
        // unconditionally.
        if (Logger.isEnabled) Timber.d("${scope.describeSource()}: #koin: single<RequestLangsRepository>")
        Breadcrumb().apply {
            setMessage("${scope.describeSource()} -- #koin: single<RequestLangsRepository>")
            Sentry.addBreadcrumb(this)
        }
        return RequestLangsRepositoryImpl()
    }
}
