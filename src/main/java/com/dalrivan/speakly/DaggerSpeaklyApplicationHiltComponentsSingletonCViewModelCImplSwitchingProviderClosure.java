/*
 * Supplies AccountViewModel instances that need a SettingsNavigator when they are created. The
 * create method takes the navigator from its caller and pulls every other constructor argument
 * from the singleton component held by the switching provider. OnboardingLevelFeature is the only
 * dependency built anew on each call, and it wraps the data store.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure
    implements AccountViewModel.Factory {
  /**
   * Holds the links to the singleton and view-model components that create reads its dependencies
   * from.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final AccountViewModel create(SettingsNavigator navigator) {
    // Arguments are positional, so their order must match the AccountViewModel constructor
    // exactly. Adding, removing or reordering a dependency there means updating this call in step.
    return new AccountViewModel(navigator,
        provider.singletonCImpl.userRepositoryProvider.get(),
        provider.singletonCImpl.settingsRepositoryProvider.get(),
        provider.singletonCImpl.studyPopupsRepositoryProvider.get(),
        provider.singletonCImpl.firstDayGoalFeatureProvider.get(),
        provider.singletonCImpl.consentManagerProvider.get(),
        provider.singletonCImpl.dispatcherProviderProvider.get(),
        provider.singletonCImpl.supportProvider.get(),
        provider.singletonCImpl.softNudgeFeatureProvider.get(),
        provider.singletonCImpl.learningFocusFeatureProvider.get(),
        new OnboardingLevelFeature(provider.viewModelCImpl.singletonCImpl.dataStoreProvider.get()),
        provider.singletonCImpl.studyRepositoryProvider.get(),
        provider.singletonCImpl.communityWelcomeFeatureProvider.get(),
        provider.singletonCImpl.communityRepositoryProvider.get()
        );
  }
}
