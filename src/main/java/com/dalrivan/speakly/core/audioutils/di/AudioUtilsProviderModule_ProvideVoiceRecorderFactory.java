/*
 * Supplies VoiceRecorder by passing the application-qualified Context to provideVoiceRecorder on
 * the AudioUtilsProviderModule singleton. No scope is recorded, and get() consults the module each
 * time, so every call can yield a distinct recorder tied to the same Context.
 */
package com.dalrivan.speakly.core.audioutils.di;

import android.content.Context;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioUtilsProviderModule_ProvideVoiceRecorderFactory implements Factory<VoiceRecorder> {
  private final Provider<Context> contextProvider;

  private AudioUtilsProviderModule_ProvideVoiceRecorderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceRecorder get() {
    return provideVoiceRecorder(contextProvider.get());
  }

  public static AudioUtilsProviderModule_ProvideVoiceRecorderFactory create(Provider<Context> contextProvider) {
    return new AudioUtilsProviderModule_ProvideVoiceRecorderFactory(contextProvider);
  }

  public static VoiceRecorder provideVoiceRecorder(Context context) {
    // Null from the module is rejected with NullPointerException, so a recorder is present
    // whenever this returns.
    return Preconditions.checkNotNullFromProvides(AudioUtilsProviderModule.INSTANCE.provideVoiceRecorder(context));
  }
}
