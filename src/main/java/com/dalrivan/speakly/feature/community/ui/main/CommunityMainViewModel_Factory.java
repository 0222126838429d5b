package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityMainViewModel_Factory implements Factory<CommunityMainViewModel> {
  @Override
  public final CommunityMainViewModel get() {
    throw null;
  }
}
