/*
 * Creates a DebugVrPlaygroundViewModel from three dependencies looked up in the Koin scope given
 * to invoke, and does not read params. Logging and the breadcrumb come before any lookup, so the
 * Sentry trail records the request even if a lookup throws.
 */
package com.dalrivan.speakly.features.debug.core.di

import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.features.debug.viewModel.DebugVrPlaygroundViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.audioUtils.VoiceRecognitionEngine
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

internal object DebugFeatureDIDebugFeatureModuleClosure1x3 :
    Function2<Scope, ParametersHolder, DebugVrPlaygroundViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DebugVrPlaygroundViewModel {
        if (Logger.isEnabled)
            Timber.d(
                describeSource(scope) + ": #koin: viewModel<DebugVrPlaygroundViewModel>"
            )
        // The breadcrumb goes to Sentry whatever Logger.isEnabled says; only the Timber line
        // depends on that flag.
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage(
                    describeSource(scope) + " -- #koin: viewModel<DebugVrPlaygroundViewModel>"
                )
            }
        )
        // Each argument is found by its class, in order: DebugFeatureActions,
        // VoiceRecognitionEngine, UserRepository. The order must match the constructor's
        // parameters, and a type with no definition in the scope makes get throw before the view
        // model is built.
        return DebugVrPlaygroundViewModel(
            scope.get(DebugFeatureActions::class),
            scope.get(VoiceRecognitionEngine::class),
            scope.get(UserRepository::class)
        )
    }
}
