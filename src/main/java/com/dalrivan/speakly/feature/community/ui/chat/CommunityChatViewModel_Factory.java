package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityChatViewModel_Factory implements dagger.internal.Factory<CommunityChatViewModel> {
  @Override
  public final CommunityChatViewModel get() {
    // get() always throws, so no view model is ever produced through this factory.
    throw null;
  }
}
