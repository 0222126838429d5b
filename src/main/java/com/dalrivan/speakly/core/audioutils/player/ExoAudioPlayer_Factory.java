package com.dalrivan.speakly.core.audioutils.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to ExoAudioPlayer for the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExoAudioPlayer_Factory implements Factory<ExoAudioPlayer> {
  @Override
  public ExoAudioPlayer get() {
    throw null;
  }
}
