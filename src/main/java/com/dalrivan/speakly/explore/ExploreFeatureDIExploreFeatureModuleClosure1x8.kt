/*
 * Assembles a MusicRepositoryImpl for Koin from the remote data source, the cache and the user
 * repository, all resolved from the scope. Before resolving them it logs through Timber when
 * Logger is enabled and always adds a Sentry breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.music.remote.MusicRemoteDataSource
import com.dalrivan.speakly.features.music.repository.MusicRepository
import com.dalrivan.speakly.features.music.repository.MusicRepositoryCache
import com.dalrivan.speakly.features.music.repository.MusicRepositoryImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

// Koin definition for MusicRepository.
internal object ExploreFeatureDIExploreFeatureModuleClosure1x8 : (Scope, ParametersHolder) -> MusicRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MusicRepository {
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": #koin: single<MusicRepository>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: single<MusicRepository>")
        Sentry.addBreadcrumb(breadcrumb)
        // The lookups run in argument order, and the first missing definition makes Koin throw
        // before the repository exists. The cache passed in is whatever MusicRepositoryCache
        // instance the scope hands out.
        return MusicRepositoryImpl(
            scope.get<MusicRemoteDataSource>(),
            scope.get<MusicRepositoryCache>(),
            scope.get<UserRepository>()
        )
    }
}
