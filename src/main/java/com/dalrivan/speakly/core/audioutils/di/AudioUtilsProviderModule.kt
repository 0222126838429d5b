/*
 * Hilt builds the voice-recognition engine from the recorder, recognizer and matcher made here,
 * plus the app's feature flags and analytics. The cache has to stay a singleton, because media3
 * lets only one SimpleCache use a folder at a time.
 */
package com.dalrivan.speakly.core.audioutils.di

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton

/**
 * Provides the audio cache and the voice-recognition parts. Only the cache is shared; every
 * engine gets its own recorder, recognizer and matcher.
 */
@Module
@InstallIn(SingletonComponent::class)
object AudioUtilsProviderModule {

    /** One cache of played audio in the app's cache folder, at most 100 MiB. */
    @OptIn(UnstableApi::class)
    @Provides
    @Singleton
    fun provideSimpleCache(@ApplicationContext context: Context): SimpleCache =
        SimpleCache(
            File(context.cacheDir, "audio"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(context),
        )

    /**
     * Unscoped, like the two providers below it: each request calls the provider again and gets a
     * new object.
     */
    @Provides
    fun provideVoiceRecorder(@ApplicationContext context: Context): VoiceRecorder = VoiceRecorder(context)

    @Provides
    fun provideVoiceRecognizer(): VoiceRecognizer = VoiceRecognizer()

    /**
     * A fresh matcher per engine keeps matchCount and locale, which the matcher changes on every
     * match, from being shared between engines.
     */
    @Provides
    fun provideVoiceRecognitionMatcher(): VoiceRecognitionMatcher = VoiceRecognitionMatcher()

    /**
     * Each injection of VoiceRecognitionEngine, for example by two screens, builds a separate
     * engine with its own parts.
     */
    @Provides
    fun provideVoiceRecognitionEngine(
        recorder: VoiceRecorder,
        recognizer: VoiceRecognizer,
        matcher: VoiceRecognitionMatcher,
        flags: FeatureFlags,
        analytics: SpeaklyAnalytics,
    ): VoiceRecognitionEngine = VoiceRecognitionEngine(recorder, recognizer, matcher, flags, analytics)
}
