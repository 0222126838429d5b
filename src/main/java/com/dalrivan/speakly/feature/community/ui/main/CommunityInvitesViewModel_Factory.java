package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for a view model with no assisted arguments, so it is bound directly into
 * HiltViewModelMap.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityInvitesViewModel_Factory implements Factory<CommunityInvitesViewModel> {
  @Override
  public CommunityInvitesViewModel get() {
    throw null;
  }
}
