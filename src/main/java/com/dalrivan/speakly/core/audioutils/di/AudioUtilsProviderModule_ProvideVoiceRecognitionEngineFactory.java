package com.dalrivan.speakly.core.audioutils.di;

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to VoiceRecognitionEngine, declared by AudioUtilsProviderModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioUtilsProviderModule_ProvideVoiceRecognitionEngineFactory implements Factory<VoiceRecognitionEngine> {
  @Override
  public VoiceRecognitionEngine get() {
    throw null;
  }
}
