/*
 * Creates a DebugPopupsViewModel for Koin from the DebugFeatureActions and DebugSettings in the
 * scope given to invoke, leaving params unread. Each call adds a log line when Logger.isEnabled is
 * true, adds a Sentry breadcrumb, and then builds a new instance.
 */
package com.dalrivan.speakly.features.debug.core.di

import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.features.debug.viewModel.DebugPopupsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.debug.DebugSettings
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object DebugFeatureDIDebugFeatureModuleClosure1x6 :
    Function2<Scope, ParametersHolder, DebugPopupsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DebugPopupsViewModel {
        if (Logger.isEnabled)
            Timber.d(
                describeSource(scope) + ": #koin: viewModel<DebugPopupsViewModel>"
            )
        // Unlike the Timber line, this breadcrumb does not depend on Logger.isEnabled.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage(
                    describeSource(scope) + " -- #koin: viewModel<DebugPopupsViewModel>"
                )
            }
        )
        // DebugSettings is looked up by class in the same scope as the actions; if either has no
        // definition there, get throws and nothing is returned.
        return DebugPopupsViewModel(
            scope.get(DebugFeatureActions::class),
            scope.get(DebugSettings::class)
        )
    }
}
