/*
 * Dagger factory that builds a CommunityFiltersViewModel from three providers. The constructor is
 * private, so callers obtain the factory only through create. Each get pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor directly.
 * Nothing is cached, so every get yields a new view model.
 */
package com.dalrivan.speakly.feature.community.ui.settings;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityFiltersViewModel_Factory implements Factory<CommunityFiltersViewModel> {
  // The providers themselves are held rather than their values, so each dependency is resolved
  // when get runs, not when the factory is created.
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private CommunityFiltersViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public CommunityFiltersViewModel get() {
    // The argument order must match newInstance and the constructor: community repository, then
    // user repository, then screen view tracker.
    return newInstance(communityRepositoryProvider.get(), userRepositoryProvider.get(), screenViewTrackerProvider.get());
  }

  public static CommunityFiltersViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new CommunityFiltersViewModel_Factory(communityRepositoryProvider, userRepositoryProvider, screenViewTrackerProvider);
  }

  // Static, so a view model can be built without a factory instance when all three dependencies
  // are already resolved.
  public static CommunityFiltersViewModel newInstance(CommunityRepository communityRepository, UserRepository userRepository, ScreenViewTracker screenViewTracker) {
    return new CommunityFiltersViewModel(communityRepository, userRepository, screenViewTracker);
  }
}
