/*
 * Assembles a VoiceRecognitionEngine from a recorder, recognizer, matcher, feature flags and
 * analytics. It passes them to provideVoiceRecognitionEngine on the AudioUtilsProviderModule
 * singleton. The recorder, recognizer and matcher types are also supplied by sibling factories in
 * this package. create() only records the five providers; get() resolves them in parameter order,
 * and the static method null-checks the module's result.
 */
package com.dalrivan.speakly.core.audioutils.di;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioUtilsProviderModule_ProvideVoiceRecognitionEngineFactory implements Factory<VoiceRecognitionEngine> {
  // The providers are held until get(). None is called when the factory is created, so creating it
  // never builds a recorder or recognizer.
  private final Provider<VoiceRecorder> recorderProvider;

  private final Provider<VoiceRecognizer> recognizerProvider;

  private final Provider<VoiceRecognitionMatcher> matcherProvider;

  private final Provider<FeatureFlags> flagsProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private AudioUtilsProviderModule_ProvideVoiceRecognitionEngineFactory(Provider<VoiceRecorder> recorderProvider, Provider<VoiceRecognizer> recognizerProvider, Provider<VoiceRecognitionMatcher> matcherProvider, Provider<FeatureFlags> flagsProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.recorderProvider = recorderProvider;
    this.recognizerProvider = recognizerProvider;
    this.matcherProvider = matcherProvider;
    this.flagsProvider = flagsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VoiceRecognitionEngine get() {
    // All five providers are queried on each call, so the engine gets whatever each provider hands
    // out at that moment.
    return provideVoiceRecognitionEngine(recorderProvider.get(), recognizerProvider.get(), matcherProvider.get(), flagsProvider.get(), analyticsProvider.get());
  }

  // Parameter order matches both the constructor and the static provide method.
  public static AudioUtilsProviderModule_ProvideVoiceRecognitionEngineFactory create(Provider<VoiceRecorder> recorderProvider, Provider<VoiceRecognizer> recognizerProvider, Provider<VoiceRecognitionMatcher> matcherProvider, Provider<FeatureFlags> flagsProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new AudioUtilsProviderModule_ProvideVoiceRecognitionEngineFactory(recorderProvider, recognizerProvider, matcherProvider, flagsProvider, analyticsProvider);
  }

  public static VoiceRecognitionEngine provideVoiceRecognitionEngine(VoiceRecorder recorder, VoiceRecognizer recognizer, VoiceRecognitionMatcher matcher, FeatureFlags flags, SpeaklyAnalytics analytics) {
    // A null engine from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AudioUtilsProviderModule.INSTANCE.provideVoiceRecognitionEngine(recorder, recognizer, matcher, flags, analytics));
  }
}
