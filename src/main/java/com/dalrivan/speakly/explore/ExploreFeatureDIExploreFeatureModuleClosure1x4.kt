/*
 * Creates the Retrofit-backed LiveSituationApi for Koin. It first logs a Timber debug line when
 * Logger is enabled and always records a Sentry breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationApi
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import timber.log.Timber

// Koin definition that builds the LiveSituationApi from the shared Retrofit instance.
internal object ExploreFeatureDIExploreFeatureModuleClosure1x4 : (Scope, ParametersHolder) -> LiveSituationApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveSituationApi {
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": koin: single<LiveSituationApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- koin: single<LiveSituationApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // Retrofit.create returns a proxy implementing the interface's annotated endpoints, so
        // calls use the base URL and converters of the Retrofit instance resolved from the scope.
        return scope.get<Retrofit>().create(LiveSituationApi::class.java)
    }
}
