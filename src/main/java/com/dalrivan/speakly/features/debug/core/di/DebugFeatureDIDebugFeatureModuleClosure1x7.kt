/*
 * Creates a DebugPaymentsViewModel when Koin resolves one. The call logs the request when
 * Logger.isEnabled is true, adds a Sentry breadcrumb with the same text but a " -- " separator,
 * and returns a view model built on the scope's DebugFeatureActions; params is ignored.
 */
package com.dalrivan.speakly.features.debug.core.di

import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.features.debug.viewModel.DebugPaymentsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object DebugFeatureDIDebugFeatureModuleClosure1x7 :
    Function2<Scope, ParametersHolder, DebugPaymentsViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DebugPaymentsViewModel {
        if (Logger.isEnabled)
            Timber.d(
                describeSource(scope) + ": #koin: viewModel<DebugPaymentsViewModel>"
            )
        // Breadcrumbs are added on every invoke, whatever Logger.isEnabled says, so each creation
        // leaves a trace in Sentry.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage(
                    describeSource(scope) + " -- #koin: viewModel<DebugPaymentsViewModel>"
                )
            }
        )
        // The only dependency is DebugFeatureActions, taken from the scope passed to invoke.
        return DebugPaymentsViewModel(
            scope.get(DebugFeatureActions::class)
        )
    }
}
