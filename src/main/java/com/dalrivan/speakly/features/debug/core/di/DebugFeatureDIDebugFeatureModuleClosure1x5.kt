/*
 * Creates a DebugFeatureFlagsViewModel by combining DebugFeatureActions and FeatureFlags taken
 * from the Koin scope passed to invoke. Before the lookups, the request is logged through Timber
 * when Logger.isEnabled is true and is added as a Sentry breadcrumb; params is not used.
 */
package com.dalrivan.speakly.features.debug.core.di

import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureFlagsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object DebugFeatureDIDebugFeatureModuleClosure1x5 :
    Function2<Scope, ParametersHolder, DebugFeatureFlagsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DebugFeatureFlagsViewModel {
        if (Logger.isEnabled)
            Timber.d(
                describeSource(scope) + ": #koin: viewModel<DebugFeatureFlagsViewModel>"
            )
        // The breadcrumb is added before the scope lookups, so it is already recorded if resolving
        // FeatureFlags or DebugFeatureActions fails.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage(
                    describeSource(scope) + " -- #koin: viewModel<DebugFeatureFlagsViewModel>"
                )
            }
        )
        // The two values are resolved by class in constructor order, actions first and then flags.
        // Swapping them would not compile unless the constructor changes too.
        return DebugFeatureFlagsViewModel(
            scope.get(DebugFeatureActions::class),
            scope.get(FeatureFlags::class)
        )
    }
}
