/*
 * Creates a DeleteAccountViewModel from a SettingsNavigator, drawing most dependencies from the
 * singleton component and building a new OnboardingLevelFeature around the data store on each
 * call. Its argument list largely overlaps with the account factory's, but it adds the leagues
 * repository and leaves out the settings repository and consent manager.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure15
    implements DeleteAccountViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure15(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final DeleteAccountViewModel create(SettingsNavigator navigator) {
    // The order here differs from the account factory's: the dispatcher and support come before
    // the study popups repository. Arguments therefore cannot be copied between the two calls
    // without checking each constructor.
    return new DeleteAccountViewModel(navigator,
        provider.singletonCImpl.userRepositoryProvider.get(),
        provider.singletonCImpl.dispatcherProviderProvider.get(),
        provider.singletonCImpl.supportProvider.get(),
        provider.singletonCImpl.studyPopupsRepositoryProvider.get(),
        provider.singletonCImpl.firstDayGoalFeatureProvider.get(),
        provider.singletonCImpl.learningFocusFeatureProvider.get(),
        provider.singletonCImpl.softNudgeFeatureProvider.get(),
        new OnboardingLevelFeature(provider.viewModelCImpl.singletonCImpl.dataStoreProvider.get()),
        provider.singletonCImpl.studyRepositoryProvider.get(),
        provider.singletonCImpl.leaguesRepositoryProvider.get(),
        provider.singletonCImpl.communityWelcomeFeatureProvider.get(),
        provider.singletonCImpl.communityRepositoryProvider.get()
        );
  }
}
