/*
 * Builds GrammarViewModel instances for GrammarViewModel.Factory, combining the caller's navigator
 * with study, user and feature-flag dependencies drawn from switchingProvider's singletonCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarNavigator;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure21 implements GrammarViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure21(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final GrammarViewModel create(GrammarNavigator navigator) {
    // Dependencies are fetched on each create call in argument order: study, then user, then
    // feature flags. Each cast must match the constructor's parameter, and the navigator is passed
    // on without a null check.
    return new GrammarViewModel(navigator, (StudyRepository) switchingProvider.singletonCImpl.studyRepositoryProvider.get(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (FeatureFlags) switchingProvider.singletonCImpl.provideFeatureFlagsProvider.get());}
}
