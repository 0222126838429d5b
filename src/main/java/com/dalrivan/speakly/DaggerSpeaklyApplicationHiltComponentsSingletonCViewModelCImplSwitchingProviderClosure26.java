/*
 * Implements LearningJourneyViewModel.Factory by passing the caller's navigator, plus study, user,
 * feature-flag and dispatcher dependencies from switchingProvider's singletonCImpl, into a new
 * LearningJourneyViewModel.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyNavigator;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure26 implements LearningJourneyViewModel.Factory {
  /**
   * The only field; the factory caches no dependencies, so each create reads through it to the
   * current providers.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure26(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LearningJourneyViewModel create(LearningJourneyNavigator navigator) {
    // Uses the same study, user and feature-flag providers as the GrammarViewModel factory, with
    // the dispatcher provider added last. Each get result is cast to the matching parameter type,
    // in argument order.
    return new LearningJourneyViewModel(navigator, (StudyRepository) switchingProvider.singletonCImpl.studyRepositoryProvider.get(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (FeatureFlags) switchingProvider.singletonCImpl.provideFeatureFlagsProvider.get(), (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get());}
}
