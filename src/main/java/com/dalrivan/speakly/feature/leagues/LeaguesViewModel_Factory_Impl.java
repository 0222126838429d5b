package com.dalrivan.speakly.feature.leagues;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LeaguesViewModel_Factory_Impl implements LeaguesViewModel.Factory {
  @Override
  public LeaguesViewModel create(LeaguesNavigator navigator, String firstText,
      long number, String secondText) {
    // This create call always throws, whatever arguments are passed.
    throw null;
  }
}
