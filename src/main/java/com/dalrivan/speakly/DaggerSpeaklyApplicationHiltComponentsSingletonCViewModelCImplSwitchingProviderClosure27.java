/*
 * Implements LevelTestEndViewModel.Factory: create passes on a navigator, two ints and a long id,
 * and adds user and study repositories, a sound player and analytics from switchingProvider's
 * singletonCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.leveltest.LevelTestEndViewModel;
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure27 implements LevelTestEndViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure27(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LevelTestEndViewModel create(LevelTestNavigator navigator, int firstValue, int secondValue, long id) {
    // firstValue and secondValue are both int and positional, so swapping them compiles but
    // changes their meaning; no range check happens here. The four providers are queried in
    // argument order on each call.
    return new LevelTestEndViewModel(navigator, firstValue, secondValue, id, (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (StudyRepository) switchingProvider.singletonCImpl.studyRepositoryProvider.get(), (SoundPlayer) switchingProvider.singletonCImpl.soundPlayerProvider.get(), (SpeaklyAnalytics) switchingProvider.singletonCImpl.speaklyAnalyticsProvider.get());}
}
