/*
 * Supplies VoiceRecognizer from the parameterless provideVoiceRecognizer on the
 * AudioUtilsProviderModule singleton, turning a null result into a NullPointerException.
 */
package com.dalrivan.speakly.core.audioutils.di;

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioUtilsProviderModule_ProvideVoiceRecognizerFactory implements Factory<VoiceRecognizer> {
  @Override
  public VoiceRecognizer get() {
    return provideVoiceRecognizer();
  }

  /**
   * Returns the single factory held by InstanceHolder, built lazily when that nested class is
   * first loaded. Sharing works because the factory holds no state.
   */
  public static AudioUtilsProviderModule_ProvideVoiceRecognizerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceRecognizer provideVoiceRecognizer() {
    return Preconditions.checkNotNullFromProvides(AudioUtilsProviderModule.INSTANCE.provideVoiceRecognizer());
  }

  private static final class InstanceHolder {
    static final AudioUtilsProviderModule_ProvideVoiceRecognizerFactory INSTANCE = new AudioUtilsProviderModule_ProvideVoiceRecognizerFactory();
  }
}
