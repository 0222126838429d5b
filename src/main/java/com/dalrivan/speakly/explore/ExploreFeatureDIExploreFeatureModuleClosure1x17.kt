/*
 * Factory for ListeningExercisesViewModel. It writes the debug line when logging is on, always
 * adds a Sentry breadcrumb tagged viewModel, and then constructs the model from three scope
 * lookups.
 */
package com.dalrivan.speakly.explore

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.listeningExercises.le_listing.ListeningExerciseRepository
import com.dalrivan.speakly.listeningExercises.le_listing.ListeningExercisesViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object ExploreFeatureDIExploreFeatureModuleClosure1x17 : Function2<Scope, ParametersHolder, ListeningExercisesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListeningExercisesViewModel {
        if (Logger.isEnabled) {
            Timber.d("${scope.describeSource()}: #koin: viewModel<ListeningExercisesViewModel>")
        }
        Sentry.addBreadcrumb(
                Breadcrumb().apply {
                    setMessage("${scope.describeSource()} -- #koin: viewModel<ListeningExercisesViewModel>")
                }
        )
        // The UserRepository and ExploreFeatureActions lookups match those of the live-situation
        // list factory, so both view models receive whatever instances the scope returns for those
        // types.
        return ListeningExercisesViewModel(
                scope.get<UserRepository>(),
                scope.get<ListeningExerciseRepository>(),
                scope.get<ExploreFeatureActions>()
        )
    }

}
