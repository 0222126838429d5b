/*
 * Supplies VoiceRecognitionMatcher by calling the parameterless provideVoiceRecognitionMatcher on
 * the AudioUtilsProviderModule singleton, with a null result rejected.
 */
package com.dalrivan.speakly.core.audioutils.di;

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionMatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioUtilsProviderModule_ProvideVoiceRecognitionMatcherFactory implements Factory<VoiceRecognitionMatcher> {
  @Override
  public VoiceRecognitionMatcher get() {
    // The factory object is shared, but each get() still asks the module again.
    return provideVoiceRecognitionMatcher();
  }

  /**
   * With no dependencies to hold, one shared factory serves every caller. The holder class defers
   * creating it until the first create() call.
   */
  public static AudioUtilsProviderModule_ProvideVoiceRecognitionMatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceRecognitionMatcher provideVoiceRecognitionMatcher() {
    return Preconditions.checkNotNullFromProvides(AudioUtilsProviderModule.INSTANCE.provideVoiceRecognitionMatcher());
  }

  private static final class InstanceHolder {
    static final AudioUtilsProviderModule_ProvideVoiceRecognitionMatcherFactory INSTANCE = new AudioUtilsProviderModule_ProvideVoiceRecognitionMatcherFactory();
  }
}
