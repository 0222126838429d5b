/*
 * Creates a DebugAlarmsViewModel for Koin from the DebugFeatureActions in the given scope; the
 * ParametersHolder is not read. The debug log line depends on Logger.isEnabled, and the Sentry
 * breadcrumb is added before construction.
 */
package com.dalrivan.speakly.features.debug.core.di

import com.dalrivan.speakly.features.debug.viewModel.DebugAlarmsViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object DebugFeatureDIDebugFeatureModuleClosure1x8 :
    Function2<Scope, ParametersHolder, DebugAlarmsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DebugAlarmsViewModel {
        if (Logger.isEnabled)
            Timber.d(
                describeSource(scope) + ": #koin: viewModel<DebugAlarmsViewModel>"
            )
        // The breadcrumb is recorded before the lookup below, so a failed resolution still leaves
        // this request in the Sentry trail.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage(
                    describeSource(scope) + " -- #koin: viewModel<DebugAlarmsViewModel>"
                )
            }
        )
        // A new view model is returned on each call; if DebugFeatureActions cannot be resolved,
        // get throws and no instance is produced.
        return DebugAlarmsViewModel(
            scope.get(DebugFeatureActions::class)
        )
    }
}
