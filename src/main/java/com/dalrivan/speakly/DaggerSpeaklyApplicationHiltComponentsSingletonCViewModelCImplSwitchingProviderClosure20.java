/*
 * Implements GrammarTopicListViewModel.Factory by pairing the caller's navigator with a grammar
 * repository, a grammar practice repository and a user repository from switchingProvider's
 * singletonCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator;
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel;
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository;
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure20 implements GrammarTopicListViewModel.Factory {
  /**
   * The only state; read on every create call to reach the singletonCImpl providers.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure20(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final GrammarTopicListViewModel create(GrammarPracticeNavigator navigator) {
    // Two separate providers feed the grammar arguments: provideGrammarRepositoryProvider for
    // GrammarRepository and grammarPracticeRepositoryProvider for GrammarPracticeRepository. Both
    // are queried only when create runs, in argument order, with the user repository last.
    return new GrammarTopicListViewModel(navigator, (GrammarRepository) switchingProvider.singletonCImpl.provideGrammarRepositoryProvider.get(), (GrammarPracticeRepository) switchingProvider.singletonCImpl.grammarPracticeRepositoryProvider.get(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get());}
}
