/*
 * Supplies LiveSituationRepository to Koin as a LiveSituationRepositoryImpl wrapping the scope's
 * LiveSituationDataSource. With the definitions shown, the chain runs from repository to data
 * source to API. Each call logs to Timber when Logger is enabled and always leaves a Sentry
 * breadcrumb.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.liveSituation.remote.LiveSituationDataSource
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepositoryImpl
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

// Koin definition for LiveSituationRepository.
internal object ExploreFeatureDIExploreFeatureModuleClosure1x6 : (Scope, ParametersHolder) -> LiveSituationRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveSituationRepository {
        if (Logger.isEnabled) {
            Timber.d(describeSource(scope) + ": #koin: single<LiveSituationRepository>")
        }
        // The breadcrumb is added before the dependency lookup below, so a failed resolution still
        // leaves this step in Sentry's trail.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource(scope) + " -- #koin: single<LiveSituationRepository>")
        Sentry.addBreadcrumb(breadcrumb)
        return LiveSituationRepositoryImpl(scope.get<LiveSituationDataSource>())
    }
}
