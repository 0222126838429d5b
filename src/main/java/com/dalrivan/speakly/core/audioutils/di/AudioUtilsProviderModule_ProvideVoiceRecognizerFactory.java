package com.dalrivan.speakly.core.audioutils.di;

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for VoiceRecognizer that calls the module singleton and needs no providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioUtilsProviderModule_ProvideVoiceRecognizerFactory implements Factory<VoiceRecognizer> {
  @Override
  public VoiceRecognizer get() {
    // The module is reached through INSTANCE, so no module object is stored in this factory.
    VoiceRecognizer recognizer = AudioUtilsProviderModule.INSTANCE.provideVoiceRecognizer();
    // The result goes through Preconditions.b before it reaches callers.
    Preconditions.b(recognizer);
    return recognizer;
  }

  private static final class InstanceHolder {
  }
}
