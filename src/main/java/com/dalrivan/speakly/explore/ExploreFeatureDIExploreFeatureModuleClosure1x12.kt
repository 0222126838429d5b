/*
 * Koin factory that builds the GrammarRepository. It first writes a debug line and a Sentry
 * breadcrumb, then assembles GrammarRepositoryImpl from three dependencies resolved from the same
 * scope. The log text labels it a single, but whether the instance is shared depends on how the
 * module registers this function.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.grammar.remote.GrammarRemoteDataSource
import com.dalrivan.speakly.features.grammar.repository.GrammarRepository
import com.dalrivan.speakly.features.grammar.repository.GrammarRepositoryCache
import com.dalrivan.speakly.features.grammar.repository.GrammarRepositoryImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x12 : Function2<Scope, ParametersHolder, GrammarRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GrammarRepository {
        // The debug log is written only when Logger.isEnabled is true. The breadcrumb below is
        // added unconditionally, so it appears in Sentry reports even when Timber output is off.
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: koin: single<GrammarRepository>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- koin: single<GrammarRepository>")
                }
        )
        // Dependencies resolve in the order remote source, user repository, cache. Each get throws
        // if its type has no definition reachable from this scope, so all three must be declared
        // where this factory runs.
        return GrammarRepositoryImpl(
                scope.get<GrammarRemoteDataSource>(),
                scope.get<UserRepository>(),
                scope.get<GrammarRepositoryCache>()
        )
    }

}
