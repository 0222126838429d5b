/*
 * Builds CommunityOverviewViewModel instances for the dependency graph from two providers. create
 * stores the providers. Each get call pulls one CommunityRepository and one ScreenViewTracker and
 * hands them to newInstance, so every get yields a new view model.
 */
package com.dalrivan.speakly.feature.community.ui;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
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
public final class CommunityOverviewViewModel_Factory implements Factory<CommunityOverviewViewModel> {
  // Asked for a repository on every get call; the value becomes the first constructor argument.
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private CommunityOverviewViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public CommunityOverviewViewModel get() {
    // Provider order must match the CommunityOverviewViewModel constructor: repository first,
    // tracker second.
    return newInstance(communityRepositoryProvider.get(), screenViewTrackerProvider.get());
  }

  public static CommunityOverviewViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new CommunityOverviewViewModel_Factory(communityRepositoryProvider, screenViewTrackerProvider);
  }

  // Constructs directly, without providers, for callers that already hold both dependencies.
  public static CommunityOverviewViewModel newInstance(CommunityRepository communityRepository, ScreenViewTracker screenViewTracker) {
    return new CommunityOverviewViewModel(communityRepository, screenViewTracker);
  }
}
