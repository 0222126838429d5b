package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AiLevelTestResultsViewModel_Factory_Impl implements AiLevelTestResultsViewModel.Factory {
  /**
   * Every call throws a NullPointerException (throw null), so no AiLevelTestResultsViewModel is
   * ever built through this factory.
   */
  @Override
  public final AiLevelTestResultsViewModel create(AiLevelTestNavigator navigator, int levelId,
      int unitId, AiLevelTestResultsViewModel.Results results) {
    throw null;
  }
}
