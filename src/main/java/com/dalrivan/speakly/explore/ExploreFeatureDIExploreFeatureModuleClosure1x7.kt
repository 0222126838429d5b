/*
 * Provides MusicRepositoryCache to Koin by constructing a MusicRepositoryCacheImpl that needs no
 * dependencies. Before that it writes a Timber debug line gated by Logger and adds a Sentry
 * breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.music.repository.MusicRepositoryCache
import com.dalrivan.speakly.features.music.repository.MusicRepositoryCacheImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

// Koin definition for MusicRepositoryCache.
internal object ExploreFeatureDIExploreFeatureModuleClosure1x7 : (Scope, ParametersHolder) -> MusicRepositoryCache {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MusicRepositoryCache {
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": #koin: single<MusicRepositoryCache>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: single<MusicRepositoryCache>")
        Sentry.addBreadcrumb(breadcrumb)
        // Nothing is read from the scope or parameters, and each invocation yields a new instance.
        // Whether one cache is shared therefore depends on how Koin registers this definition.
        return MusicRepositoryCacheImpl()
    }
}
