package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for a view model that takes no assisted arguments, so it is bound directly rather than
 * through a factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityChatsViewModel_Factory implements Factory<CommunityChatsViewModel> {
  @Override
  public CommunityChatsViewModel get() {
    throw null;
  }
}
