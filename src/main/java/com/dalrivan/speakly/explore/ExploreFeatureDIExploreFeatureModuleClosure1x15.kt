/*
 * Koin view-model factory for LiveSituationViewModel. After the usual debug log and breadcrumb, it
 * resolves the feature actions and the live-situation repository from the scope and passes them to
 * the constructor. The parameters argument is ignored, so callers cannot inject values at creation
 * time.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.liveSituation.repository.LiveSituationRepository
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationFeatureActions
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x15 : Function2<Scope, ParametersHolder, LiveSituationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveSituationViewModel {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: #koin: viewModel<LiveSituationViewModel>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- #koin: viewModel<LiveSituationViewModel>")
                }
        )
        // Each call constructs a new view model. How long its two dependencies live depends on
        // their own definitions in the scope.
        return LiveSituationViewModel(scope.get<LiveSituationFeatureActions>(), scope.get<LiveSituationRepository>())
    }

}
