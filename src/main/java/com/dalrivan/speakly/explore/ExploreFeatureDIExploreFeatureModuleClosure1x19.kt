/*
 * Koin factory for MusicRecommendationsViewModel. After logging and adding a breadcrumb, it
 * gathers four dependencies from the scope. One of them is MusicFeatureActions, which the factory
 * in Closure1x2 answers with the explore controller view model, so recommendation actions reach
 * that controller.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.features.music.repository.MusicRepository
import com.dalrivan.speakly.features.music.viewModel.MusicFeatureActions
import com.dalrivan.speakly.features.music.viewModel.MusicRecommendationsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.studyTasks.StudyTasks
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x19 : Function2<Scope, ParametersHolder, MusicRecommendationsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MusicRecommendationsViewModel {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: #koin: viewModel<MusicRecommendationsViewModel>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- #koin: viewModel<MusicRecommendationsViewModel>")
                }
        )
        // Arguments follow the constructor order: actions, user repository, music repository,
        // study tasks. If any of these is missing from the scope, get throws and no view model is
        // created.
        return MusicRecommendationsViewModel(
                scope.get<MusicFeatureActions>(), scope.get<UserRepository>(), scope.get<MusicRepository>(), scope.get<StudyTasks>()
        )
    }

}
