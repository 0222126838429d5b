/*
 * Supplies the GrammarApi to Koin by asking the scope's Retrofit instance to generate an
 * implementation of the interface, after logging and leaving a Sentry breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.grammar.remote.GrammarApi
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x13 : Function2<Scope, ParametersHolder, GrammarApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrammarApi {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: koin: single<GrammarApi>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- koin: single<GrammarApi>")
                }
        )
        // Retrofit.create builds a proxy from the annotations on GrammarApi. The base URL,
        // converters and HTTP client therefore all come from whichever Retrofit the scope
        // provides.
        return scope.get<Retrofit>()
                .create(GrammarApi::class.java)
    }

}
