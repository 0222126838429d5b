/*
 * Implements FlashcardsViewModel.Factory: create takes five values from the caller (tab, index,
 * id, navigator, option) and adds three dependencies fetched from switchingProvider's
 * singletonCImpl to build a new FlashcardsViewModel. The constructor only stores the
 * switchingProvider, so every dependency lookup waits until create is called.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository;
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel;
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure18 implements FlashcardsViewModel.Factory {
  /**
   * Kept for the factory's whole lifetime and read on every create call; it is the only route to
   * the singletonCImpl providers.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure18(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final FlashcardsViewModel create(WordBankTab tab, int index, long id, WordBankNavigator navigator,
      WhichWordsOption option) {
    // The caller's values come first and pass through unchecked. The word bank, user and sound
    // lookups then run left to right, in Java argument order, and each result is cast to the
    // constructor's parameter type.
    return new FlashcardsViewModel(tab, index, id, navigator, option, (WordBankRepository) switchingProvider.singletonCImpl.wordBankRepositoryProvider.get(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (SoundPlayer) switchingProvider.singletonCImpl.soundPlayerProvider.get());}
}
