/*
 * Creates LiveSituationListViewModel for Koin with the same log, breadcrumb and construct sequence
 * as the other factories here. Unlike LiveSituationViewModel, it takes ExploreFeatureActions
 * rather than live-situation-specific actions, and also takes the user repository.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x16 : Function2<Scope, ParametersHolder, LiveSituationListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveSituationListViewModel {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: #koin: viewModel<LiveSituationListViewModel>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- #koin: viewModel<LiveSituationListViewModel>")
                }
        )
        // Arguments follow the constructor order: user repository, live-situation repository,
        // explore actions. All three types differ, so a swapped argument fails to compile rather
        // than passing the wrong object.
        return LiveSituationListViewModel(
                scope.get<UserRepository>(),
                scope.get<LiveSituationRepository>(),
                scope.get<ExploreFeatureActions>()
        )
    }

}
