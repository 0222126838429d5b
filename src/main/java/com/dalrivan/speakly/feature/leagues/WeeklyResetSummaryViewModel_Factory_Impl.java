package com.dalrivan.speakly.feature.leagues;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WeeklyResetSummaryViewModel_Factory_Impl implements WeeklyResetSummaryViewModel.Factory {
  @Override
  public WeeklyResetSummaryViewModel create(LeaguesNavigator navigator, String firstText,
      long number, String secondText, String thirdText) {
    // This create call always throws, whatever arguments are passed.
    throw null;
  }
}
