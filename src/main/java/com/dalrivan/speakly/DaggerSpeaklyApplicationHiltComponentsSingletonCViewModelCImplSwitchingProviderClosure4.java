/*
 * Builds AiLevelTestViewModel objects for a given level and question count, merging those caller
 * values and the navigator with user, level-test and analytics dependencies from
 * provider.singletonCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel;
import com.dalrivan.speakly.feature.aileveltest.repository.AiLevelTestRepository;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure4 implements AiLevelTestViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure4(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * levelId and questions are forwarded as is, with no range check here, so a zero or negative
   * count reaches the view model unchanged. The three providers are read in the listed order.
   */
  @Override
  public final AiLevelTestViewModel create(AiLevelTestNavigator navigator, int levelId, int questions) {
    return new AiLevelTestViewModel(navigator, levelId, questions, (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), (AiLevelTestRepository) provider.singletonCImpl.aiLevelTestRepositoryProvider.get(), (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get());
  }
}
