/*
 * Builds the Koin module for the debug feature from a controller view model that the caller
 * supplies. That instance is published as DebugFeatureActions, and each debug screen's view model
 * resolves it, usually along with other dependencies such as the debug repository, which sits on a
 * cache singleton. The audio player and the newer voice-recognition engine come from Hilt through
 * entry points, while the older engine is built here from core audio parts. Every definition, and
 * the module build itself, goes through logKoin, so each resolution leaves a Timber line and a
 * Sentry breadcrumb. androidContext() must have been registered at Koin start-up.
 */
package com.dalrivan.speakly.features.debug.core.di

import com.dalrivan.speakly.features.debug.core.DebugFeatureControllerViewModel
import com.dalrivan.speakly.features.debug.repository.DebugRepository
import com.dalrivan.speakly.features.debug.repository.DebugRepositoryCache
import com.dalrivan.speakly.features.debug.repository.DebugRepositoryCacheImpl
import com.dalrivan.speakly.features.debug.repository.DebugRepositoryImpl
import com.dalrivan.speakly.features.debug.viewModel.DebugAlarmsViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugAnimationsViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugContinueOptionsFooterViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugContinueOptionsOverlayViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureActions
import com.dalrivan.speakly.features.debug.viewModel.DebugFeatureFlagsViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugMenuViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugPaymentsViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugPopupsViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugStudyCardsViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugStudyTextViewModel
import com.dalrivan.speakly.features.debug.viewModel.DebugVrPlaygroundViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.libraries.audioUtils.VoiceRecognitionEngine as OldVoiceRecognitionEngine
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.features.liveSituation.core.LiveSituationVoiceEngineEntryPoint
import com.dalrivan.speakly.features.wordbank.core.WordBankAudioPlayerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.koin.android.ext.koin.androidContext

import io.sentry.Breadcrumb
import io.sentry.Sentry

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import timber.log.Timber

/**
 * A new module is needed per controller, because the controller is captured in a closure rather
 * than resolved from Koin; FeatureFlags and UserRepository are not defined here, so another loaded
 * module must supply them.
 */
fun debugFeatureModule(featureVM: DebugFeatureControllerViewModel): Module = module {
    // Runs once, when module builds this definition list, not when anything is resolved.
    logKoin(this, "debugFeatureModule")

    // common logic
    single<DebugFeatureActions> {
        logKoin(this, "single<DebugFeatureActions>")
        // The captured controller is returned as is, so all screens share one action sink for as
        // long as this module stays loaded.
        featureVM
    }

    // viewmodels
    viewModel {
        logKoin(this, "viewModel<DebugMenuViewModel>")
        // Koin matches each get() by the constructor parameter's type, so changing a parameter's
        // type changes what is injected.
        DebugMenuViewModel(get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugVrPlaygroundViewModel>")
        DebugVrPlaygroundViewModel(get(), get(), get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugAnimationsViewModel>")
        DebugAnimationsViewModel(get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugFeatureFlagsViewModel>")
        DebugFeatureFlagsViewModel(get(), get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugPopupsViewModel>")
        DebugPopupsViewModel(get(), get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugPaymentsViewModel>")
        DebugPaymentsViewModel(get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugAlarmsViewModel>")
        DebugAlarmsViewModel(get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugStudyTextViewModel>")
        DebugStudyTextViewModel(get(), get(), get())
    }
    viewModel {
        logKoin(this, "viewModel<DebugStudyCardsViewModel>")
        // Explicit type arguments pin the three dependencies to the actions, the repository and
        // the user repository, in this order.
        DebugStudyCardsViewModel(
            get<DebugFeatureActions>(),
            get<DebugRepository>(),
            get<UserRepository>()
        )
    }
    viewModel {
        logKoin(this, "viewModel<DebugContinueOptionsOverlayViewModel>")
        DebugContinueOptionsOverlayViewModel(get<DebugFeatureActions>())
    }
    viewModel {
        logKoin(this, "viewModel<DebugContinueOptionsFooterViewModel>")
        DebugContinueOptionsFooterViewModel(get<DebugFeatureActions>())
    }

    // ---- repository
    single<DebugRepositoryCache> {
        logKoin(this, "single<DebugRepositoryCache>")
        DebugRepositoryCacheImpl()
    }
    // Being singles, the cache is created lazily on the first repository resolution and then
    // shared for the module's lifetime.
    single<DebugRepository> {
        logKoin(this, "single<DebugRepository>")
        DebugRepositoryImpl(get<DebugRepositoryCache>())
    }

    // the study-cards screen's cards: the program's player and speech engine, from Hilt (as the study area's module)
    single<AudioPlayer> { EntryPointAccessors.fromApplication(androidContext(), WordBankAudioPlayerEntryPoint::class.java).audioPlayer }
    // As a factory, the Hilt entry point is queried again on every resolution, so whether callers
    // share an engine depends on Hilt's binding.
    factory<VoiceRecognitionEngine> { EntryPointAccessors.fromApplication(androidContext(), LiveSituationVoiceEngineEntryPoint::class.java).voiceRecognitionEngine }
    // the voice-recognition playground's old engine, on core's recorder, recognizer and matcher
    factory<OldVoiceRecognitionEngine> { OldVoiceRecognitionEngine(VoiceRecorder(androidContext()), VoiceRecognizer(), VoiceRecognitionMatcher(), get<FeatureFlags>()) }
}

// Traces a Koin definition to Timber (when logging is on) and to Sentry as a breadcrumb.
private inline fun logKoin(source: Any, message: String) {
    // The Timber line is emitted only when logging is on, and its text is joined with ": ".
    if (Logger.isLoggingEnabled()) {
        Timber.d(describeSource(source) + ": #koin: " + message)
    }
    // The breadcrumb is added whether or not logging is enabled, so Sentry keeps the resolution
    // trail even in quiet builds.
    val breadcrumb = Breadcrumb()
    // Uses " -- " as the separator, unlike the Timber text, so the two traces differ slightly.
    breadcrumb.setMessage(describeSource(source) + " -- #koin: " + message)
    Sentry.addBreadcrumb(breadcrumb)
}
