package com.dalrivan.speakly.core.audioutils.di;

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to VoiceRecorder, declared by AudioUtilsProviderModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioUtilsProviderModule_ProvideVoiceRecorderFactory implements Factory<VoiceRecorder> {
  @Override
  public VoiceRecorder get() {
    throw null;
  }
}
