/*
 * Creates an ExploreViewModel from an ExploreNavigator and a grammarLoaded flag, both supplied by
 * the caller. It adds the study and user repositories, dispatcher provider, feature flags, and the
 * screen-view and paywall trackers from the singleton component.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.explore.ExploreNavigator;
import com.dalrivan.speakly.feature.explore.ExploreViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure16
    implements ExploreViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure16(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final ExploreViewModel create(ExploreNavigator navigator, boolean grammarLoaded) {
    // grammarLoaded is the only plain value passed in. It travels unchanged as the second
    // constructor argument, right after the navigator.
    return new ExploreViewModel(navigator,
        grammarLoaded,
        provider.singletonCImpl.studyRepositoryProvider.get(),
        provider.singletonCImpl.userRepositoryProvider.get(),
        provider.singletonCImpl.dispatcherProviderProvider.get(),
        provider.singletonCImpl.featureFlagsProvider.get(),
        provider.singletonCImpl.screenViewTrackerProvider.get(),
        provider.singletonCImpl.paywallTrackerProvider.get()
        );
  }
}
