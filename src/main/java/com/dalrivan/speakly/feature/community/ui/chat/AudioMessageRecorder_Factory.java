package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioMessageRecorder_Factory implements dagger.internal.Factory<AudioMessageRecorder> {
  @Override
  public final AudioMessageRecorder get() {
    // get() always throws, so this factory never yields a recorder; anything that resolves one
    // through it fails at that point.
    throw null;
  }
}
