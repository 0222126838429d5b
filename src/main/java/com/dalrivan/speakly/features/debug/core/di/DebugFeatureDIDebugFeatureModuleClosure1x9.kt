/*
 * Creates a DebugStudyTextViewModel when Koin resolves one, combining DebugFeatureActions,
 * DebugRepository and UserRepository from the scope passed to invoke; params is not used. A Timber
 * line, written only when Logger.isEnabled is true, and a Sentry breadcrumb come first, and the
 * three lookups follow in constructor order.
 */
package com.dalrivan.speakly.features.debug.core.di

import com.dalrivan.speakly.features.debug.repository.DebugRepository
import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.features.debug.viewModel.DebugStudyTextViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object DebugFeatureDIDebugFeatureModuleClosure1x9 :
    Function2<Scope, ParametersHolder, DebugStudyTextViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DebugStudyTextViewModel {
        if (Logger.isEnabled)
            Timber.d(
                describeSource(scope) + ": #koin: viewModel<DebugStudyTextViewModel>"
            )
        // The breadcrumb is added whatever the Logger flag, and before any lookup that could
        // throw.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage(
                    describeSource(scope) + " -- #koin: viewModel<DebugStudyTextViewModel>"
                )
            }
        )
        // The arguments are resolved by class from left to right. If DebugRepository or
        // UserRepository is missing from the scope, get throws after DebugFeatureActions has been
        // resolved, and no view model is created.
        return DebugStudyTextViewModel(
            scope.get(DebugFeatureActions::class),
            scope.get(DebugRepository::class),
            scope.get(UserRepository::class)
        )
    }
}
