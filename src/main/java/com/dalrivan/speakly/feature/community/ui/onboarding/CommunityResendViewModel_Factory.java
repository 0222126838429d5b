/*
 * Builds CommunityResendViewModel instances for Dagger from two providers, the community
 * repository and the screen-view tracker. create stores them. Each get() pulls a value from both
 * and passes them to the constructor through newInstance.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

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
public final class CommunityResendViewModel_Factory implements Factory<CommunityResendViewModel> {
  private final Provider<CommunityRepository> repositoryProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // Private, so instances are made only through create.
  private CommunityResendViewModel_Factory(Provider<CommunityRepository> repositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public CommunityResendViewModel get() {
    // Both providers are queried on each call, repository first and tracker second, matching the
    // constructor.
    return newInstance(repositoryProvider.get(), screenViewTrackerProvider.get());
  }

  public static CommunityResendViewModel_Factory create(Provider<CommunityRepository> repositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new CommunityResendViewModel_Factory(repositoryProvider, screenViewTrackerProvider);
  }

  // Static, so a view model can be built from ready values without providers.
  public static CommunityResendViewModel newInstance(CommunityRepository repository, ScreenViewTracker screenViewTracker) {
    return new CommunityResendViewModel(repository, screenViewTracker);
  }
}
