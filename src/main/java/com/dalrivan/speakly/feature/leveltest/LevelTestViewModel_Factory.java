/*
 * Builds LevelTestViewModel objects from a navigator supplied by the caller plus six injected
 * dependencies: level-test repository, user repository, sound player, feature flags, analytics and
 * screen-view tracker. The six providers are fixed when create() is called. Each get(navigator)
 * reads them all again and forwards the values to newInstance, which invokes the constructor. get
 * needs the navigator, so the class implements no Factory interface;
 * LevelTestViewModel_Factory_Impl adapts it to LevelTestViewModel.Factory.
 */
package com.dalrivan.speakly.feature.leveltest;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.leveltest.repository.LevelTestRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelTestViewModel_Factory {
  // Supplies the feature's own LevelTestRepository, a different type from the core UserRepository
  // below.
  private final Provider<LevelTestRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private LevelTestViewModel_Factory(Provider<LevelTestRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.analyticsProvider = analyticsProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  // Every call makes six provider reads in field order and places the navigator first; a new view
  // model is returned each time.
  public LevelTestViewModel get(LevelTestNavigator navigator) {
    return newInstance(navigator, repositoryProvider.get(), userRepositoryProvider.get(), soundPlayerProvider.get(), featureFlagsProvider.get(), analyticsProvider.get(), screenViewTrackerProvider.get());
  }

  public static LevelTestViewModel_Factory create(Provider<LevelTestRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new LevelTestViewModel_Factory(repositoryProvider, userRepositoryProvider, soundPlayerProvider, featureFlagsProvider, analyticsProvider, screenViewTrackerProvider);
  }

  // Can be called without any providers when all seven values are at hand; the parameter order
  // matches the constructor.
  public static LevelTestViewModel newInstance(LevelTestNavigator navigator, LevelTestRepository repository, UserRepository userRepository, SoundPlayer soundPlayer, FeatureFlags featureFlags, SpeaklyAnalytics analytics, ScreenViewTracker screenViewTracker) {
    return new LevelTestViewModel(navigator, repository, userRepository, soundPlayer, featureFlags, analytics, screenViewTracker);
  }
}
