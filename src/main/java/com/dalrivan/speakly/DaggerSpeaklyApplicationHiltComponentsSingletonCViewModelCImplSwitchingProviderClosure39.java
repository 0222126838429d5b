/*
 * Creates RequestLanguageViewModel instances, passing the caller's navigator and custom language
 * value alongside a global repository and analytics fetched from provider.singletonCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure39 implements RequestLanguageViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure39(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * languageCustomValue goes to the constructor untouched; this factory neither trims it nor
   * checks it for null or empty text.
   */
  @Override
  public final RequestLanguageViewModel create(OnboardingNavigator navigator,
      String languageCustomValue) {
    return new RequestLanguageViewModel(navigator, languageCustomValue, (GlobalRepository) provider.singletonCImpl.globalRepositoryProvider.get(), (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get());
  }
}
