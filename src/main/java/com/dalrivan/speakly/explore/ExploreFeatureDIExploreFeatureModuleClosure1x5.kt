/*
 * Wires a LiveSituationDataSourceImpl for Koin from two scope dependencies, the LiveSituationApi
 * and the RemoteResponseProcessor. It first writes a Timber debug line, only when Logger is
 * enabled, and always adds a Sentry breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationApi
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSource
import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSourceImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

// Koin definition for LiveSituationDataSource.
internal object ExploreFeatureDIExploreFeatureModuleClosure1x5 : (Scope, ParametersHolder) -> LiveSituationDataSource {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveSituationDataSource {
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": koin: single<LiveSituationDataSource>")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- koin: single<LiveSituationDataSource>")
        Sentry.addBreadcrumb(breadcrumb)
        // The arguments are looked up in order, API first. If either has no definition reachable
        // from this scope, Koin throws and no data source is created.
        return LiveSituationDataSourceImpl(
            scope.get<LiveSituationApi>(),
            scope.get<RemoteResponseProcessor>()
        )
    }
}
