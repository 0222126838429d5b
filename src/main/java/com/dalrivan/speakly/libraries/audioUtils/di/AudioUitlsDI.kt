/*
 * Registers Koin factories for the audio player and for the voice recognition engine with its
 * recorder, recognizer and matcher. Each time one of these types is resolved, its factory lambda
 * runs and builds a new instance. Each run logs to Timber when Logger.isEnabled is set and always
 * leaves a Sentry breadcrumb. The engine gets its three audio parts from the factories below, so
 * each engine has its own recorder, recognizer and matcher.
 */
package com.dalrivan.speakly.libraries.audioUtils.di

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.audioUtils.VoiceRecognitionEngine
import com.dalrivan.speakly.libraries.audioUtils.VoiceRecognitionMatcher
import com.dalrivan.speakly.libraries.audioUtils.VoiceRecognizer
import com.dalrivan.speakly.libraries.audioUtils.VoiceRecorder
import com.dalrivan.speakly.libraries.audioUtils.audio.AudioPlayer
import com.dalrivan.speakly.libraries.audioUtils.audio.ExoAudioPlayer
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProvider
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.koin.dsl.module
import timber.log.Timber

/**
 * The log and breadcrumb here run once, when the module block is evaluated, not on every
 * injection.
 */
val audioUtilsModule = module {
    if (Logger.isEnabled) {
        Timber.d(describeSource() + ": #koin: audioUtilsModule")
    }
    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(describeSource() + " -- #koin: audioUtilsModule") })

    factory<AudioPlayer> {
        if (Logger.isEnabled) {
            Timber.d(describeSource() + ": #koin: factory<AudioPlayer>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(describeSource() + " -- #koin: factory<AudioPlayer>") })
        // RemoteExportDataProvider is not declared in this module, so resolving AudioPlayer fails
        // unless another loaded module provides it.
        ExoAudioPlayer(get<RemoteExportDataProvider>())
    }
    factory<VoiceRecognitionEngine> {
        if (Logger.isEnabled) {
            Timber.d(describeSource() + ": #koin: factory<VoiceRecognitionEngine>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(describeSource() + " -- #koin: factory<VoiceRecognitionEngine>") })
        // The three audio types may be declared after this factory because get() resolves only
        // when the lambda runs. FeatureFlags must come from another module.
        VoiceRecognitionEngine(
            get<VoiceRecorder>(),
            get<VoiceRecognizer>(),
            get<VoiceRecognitionMatcher>(),
            get<FeatureFlags>(),
        )
    }
    factory<VoiceRecorder> {
        if (Logger.isEnabled) {
            Timber.d(describeSource() + ": #koin: factory<VoiceRecorder>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(describeSource() + " -- #koin: factory<VoiceRecorder>") })
        VoiceRecorder()
    }
    factory<VoiceRecognizer> {
        if (Logger.isEnabled) {
            Timber.d(describeSource() + ": #koin: factory<VoiceRecognizer>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(describeSource() + " -- #koin: factory<VoiceRecognizer>") })
        VoiceRecognizer()
    }
    factory<VoiceRecognitionMatcher> {
        if (Logger.isEnabled) {
            Timber.d(describeSource() + ": #koin: factory<VoiceRecognitionMatcher>")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(describeSource() + " -- #koin: factory<VoiceRecognitionMatcher>") })
        VoiceRecognitionMatcher()
    }
}
