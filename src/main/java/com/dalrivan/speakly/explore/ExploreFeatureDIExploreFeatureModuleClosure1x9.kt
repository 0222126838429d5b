/*
 * Creates the Retrofit-backed MusicApi for Koin. It first logs a Timber debug line when Logger is
 * enabled and always records a Sentry breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.music.remote.MusicApi
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import timber.log.Timber

// Koin definition that builds the MusicApi from the shared Retrofit instance.
internal object ExploreFeatureDIExploreFeatureModuleClosure1x9 : (Scope, ParametersHolder) -> MusicApi {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MusicApi {
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": #koin: single<MusicApi>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: single<MusicApi>")
        Sentry.addBreadcrumb(breadcrumb)
        // The Retrofit instance comes from the scope, so MusicApi endpoints resolve against that
        // instance's base URL and converters.
        return scope.get<Retrofit>().create(MusicApi::class.java)
    }
}
