/*
 * Forwards navigator, level id, total and results straight to a new AiLevelTestResultsViewModel;
 * it has no fields and pulls nothing from any component, so one instance can serve any number of
 * calls.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure3 implements AiLevelTestResultsViewModel.Factory {
  @Override
  public final AiLevelTestResultsViewModel create(AiLevelTestNavigator navigator, int levelId,
      int total, AiLevelTestResultsViewModel.Results results) {
    return new AiLevelTestResultsViewModel(navigator, levelId, total, results);
  }

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure3() {}
}
