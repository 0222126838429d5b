package com.dalrivan.speakly.feature.community.ui.main;

import com.dalrivan.speakly.feature.community.CommunityNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CommunityProfileDeletedViewModel_Factory_Impl implements CommunityProfileDeletedViewModel.Factory {
  @Override
  public final CommunityProfileDeletedViewModel create(CommunityNavigator navigator) {
    throw null;
  }
}
