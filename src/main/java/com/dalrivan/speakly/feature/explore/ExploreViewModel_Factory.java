/*
 * Builds ExploreViewModel instances whose navigator and openMusicTab flag come from the caller,
 * while six other dependencies come from injected providers. get fetches from every provider
 * afresh on each call and passes everything to newInstance, which calls the constructor directly.
 * create is the only way to build the factory, since the constructor is private.
 */
package com.dalrivan.speakly.feature.explore;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.paywall.PaywallTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExploreViewModel_Factory {
  /**
   * Each provider is asked for a value on every get call. Whether the same instance comes back
   * depends on how that binding is scoped outside this class.
   */
  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<PaywallTracker> paywallTrackerProvider;

  private ExploreViewModel_Factory(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<PaywallTracker> paywallTrackerProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.paywallTrackerProvider = paywallTrackerProvider;
  }

  /**
   * The navigator and the flag are not known to the graph, so the caller supplies them. The flag
   * lands in the constructor's openMusicTab slot.
   */
  public ExploreViewModel get(ExploreNavigator navigator, boolean openMusicTab) {
    return newInstance(navigator, openMusicTab, studyRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProviderProvider.get(), featureFlagsProvider.get(), screenViewTrackerProvider.get(), paywallTrackerProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<PaywallTracker> paywallTrackerProvider) {
    return new ExploreViewModel_Factory(studyRepositoryProvider, userRepositoryProvider, dispatcherProviderProvider, featureFlagsProvider, screenViewTrackerProvider, paywallTrackerProvider);
  }

  /**
   * Takes arguments in constructor order, navigator and flag first, so any change to the
   * ExploreViewModel constructor must be matched here.
   */
  public static ExploreViewModel newInstance(ExploreNavigator navigator, boolean openMusicTab, StudyRepository studyRepository, UserRepository userRepository, DispatcherProvider dispatcherProvider, FeatureFlags featureFlags, ScreenViewTracker screenViewTracker, PaywallTracker paywallTracker) {
    return new ExploreViewModel(navigator, openMusicTab, studyRepository, userRepository, dispatcherProvider, featureFlags, screenViewTracker, paywallTracker);
  }
}
