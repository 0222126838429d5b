/*
 * Creates ListeningViewModel objects for the word bank by joining five caller-supplied values
 * (tab, category, study area, navigator, which-words option) with six dependencies drawn from
 * provider.singletonCImpl. The stored SwitchingProvider is the only state, and create may be
 * called repeatedly, each time yielding a new view model.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSource;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository;
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure30 implements ListeningViewModel.Factory {
  /**
   * Set once by the constructor and read on every create; a null here only surfaces as a
   * NullPointerException when create first runs.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure30(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are queried in written order. The
   * value from ApplicationContextModule_ProvideContextFactory.a goes last, matching the
   * constructor's final slot.
   */
  @Override
  public final ListeningViewModel create(WordBankTab tab, int categoryId, long studyAreaId,
      WordBankNavigator navigator, WhichWordsOption whichWords) {
    return new ListeningViewModel(tab, categoryId, studyAreaId, navigator, whichWords, (WordBankRepository) provider.singletonCImpl.wordBankRepositoryProvider.get(), (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), (StudyLocalDataSource) provider.singletonCImpl.studyLocalDataSourceProvider.get(), (SoundPlayer) provider.singletonCImpl.soundPlayerProvider.get(), (AudioPlayer) provider.singletonCImpl.audioPlayerProvider.get(), ApplicationContextModule_ProvideContextFactory.a(provider.singletonCImpl.applicationContextModule));
  }
}
