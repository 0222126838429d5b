/*
 * Implements LevelTestViewModel.Factory, whose method is createLevelTestViewModel rather than
 * create. It builds a LevelTestViewModel from the caller's navigator, a level test repository read
 * from switchingProvider's viewModelCImpl, and five services from its singletonCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator;
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel;
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepository;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure28 implements LevelTestViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure28(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LevelTestViewModel createLevelTestViewModel(LevelTestNavigator navigator) {
    // The repository comes from bindLevelTestRepositoryProvider on viewModelCImpl, not on
    // singletonCImpl. The other five get calls read singletonCImpl providers in argument order,
    // and each result is cast to the constructor's parameter type.
    return new LevelTestViewModel(navigator, (LevelTestRepository) switchingProvider.viewModelCImpl.bindLevelTestRepositoryProvider.get(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (SoundPlayer) switchingProvider.singletonCImpl.soundPlayerProvider.get(), (FeatureFlags) switchingProvider.singletonCImpl.provideFeatureFlagsProvider.get(), (SpeaklyAnalytics) switchingProvider.singletonCImpl.speaklyAnalyticsProvider.get(), (ScreenViewTracker) switchingProvider.singletonCImpl.provideScreenViewTrackerProvider.get());}
}
