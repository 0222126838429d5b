/*
 * Produces SelectLevelViewModel objects for onboarding from the caller's navigator plus six
 * dependencies. Five are read from provider.singletonCImpl providers. The sixth, an
 * OnboardingLevelFeature, is constructed inside create around a DataStore, so each view model
 * receives its own instance.
 */
package com.dalrivan.speakly;

import androidx.datastore.core.DataStore;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature;
import com.dalrivan.speakly.core.speaklylocal.onboarding.OnboardingLevelFeature;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure40 implements SelectLevelViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure40(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * The DataStore is taken through provider.viewModelCImpl.singletonCImpl rather than directly
   * from provider.singletonCImpl, and it is cast to the raw DataStore type. Its element type is
   * therefore not checked at this call, and a mismatch would only show when the feature reads from
   * it.
   */
  @Override
  public final SelectLevelViewModel create(OnboardingNavigator navigator) {
    return new SelectLevelViewModel(navigator, (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), (StudyRepository) provider.singletonCImpl.studyRepositoryProvider.get(), new OnboardingLevelFeature((DataStore) provider.viewModelCImpl.singletonCImpl.dataStoreProvider.get()), (OnboardingFlowFeature) provider.singletonCImpl.onboardingFlowFeatureProvider.get(), (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get(), (ScreenViewTracker) provider.singletonCImpl.screenViewTrackerProvider.get());
  }
}
