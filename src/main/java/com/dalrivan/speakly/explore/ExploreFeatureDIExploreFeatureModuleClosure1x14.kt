/*
 * Builds the GrammarRemoteDataSource for Koin. It takes the GrammarApi produced from Retrofit by
 * the factory in Closure1x13, and its result is what the GrammarRepository factory resolves. The
 * chain therefore runs Retrofit, GrammarApi, data source, repository.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.grammar.remote.GrammarApi
import com.dalrivan.speakly.features.grammar.remote.GrammarRemoteDataSource
import com.dalrivan.speakly.features.grammar.remote.GrammarRemoteDataSourceImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x14 : Function2<Scope, ParametersHolder, GrammarRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrammarRemoteDataSource {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: koin: single<GrammarRemoteDataSource>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- koin: single<GrammarRemoteDataSource>")
                }
        )
        // The RemoteResponseProcessor is taken from the scope rather than built here, so this data
        // source uses whatever processor the scope defines.
        return GrammarRemoteDataSourceImpl(scope.get<GrammarApi>(), scope.get<RemoteResponseProcessor>())
    }

}
