package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AiLevelTestViewModel_Factory_Impl implements AiLevelTestViewModel.Factory {
  /**
   * Every call throws a NullPointerException, so create never returns a ViewModel.
   */
  @Override
  public final AiLevelTestViewModel create(AiLevelTestNavigator navigator, int levelId, int unitId) {
    throw null;
  }
}
