package com.dalrivan.speakly.core.audioutils.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to ExoSoundPlayer for the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExoSoundPlayer_Factory implements Factory<ExoSoundPlayer> {
  @Override
  public ExoSoundPlayer get() {
    throw null;
  }
}
