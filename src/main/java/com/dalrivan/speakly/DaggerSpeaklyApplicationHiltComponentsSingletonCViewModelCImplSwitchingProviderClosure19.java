/*
 * Implements GrammarPracticeViewModel.Factory, turning a navigator, an id, a title and a flag from
 * the caller into a new GrammarPracticeViewModel. The view model is wired to four services from
 * switchingProvider's singletonCImpl. The constructor captures nothing but the switchingProvider,
 * so the services are looked up again on each create.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure19 implements GrammarPracticeViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure19(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final GrammarPracticeViewModel create(GrammarPracticeNavigator navigator, String id, String title,
      boolean flag) {
    // The id, title and flag are passed on as given, with no null or blank check here. The user,
    // grammar practice, session abandoner and dispatcher providers are queried in that order, and
    // each result is cast to its parameter type.
    return new GrammarPracticeViewModel(navigator, id, title, flag, (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (GrammarPracticeRepository) switchingProvider.singletonCImpl.grammarPracticeRepositoryProvider.get(), (PracticeSessionAbandoner) switchingProvider.singletonCImpl.practiceSessionAbandonerProvider.get(), (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get());}
}
