package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityPartnerProfileViewModel_Factory implements dagger.internal.Factory<CommunityPartnerProfileViewModel> {
  @Override
  public final CommunityPartnerProfileViewModel get() {
    // get() always throws, so this factory never produces the profile view model.
    throw null;
  }
}
