/*
 * Builds CommunityCodeConfirmViewModel instances for Dagger. create stores three providers, one
 * each for the community repository, the user repository and the screen-view tracker. Each get()
 * call pulls a value from every provider and passes them to the constructor through newInstance.
 * The class's annotations mark it as Dagger-generated.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding;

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
public final class CommunityCodeConfirmViewModel_Factory implements Factory<CommunityCodeConfirmViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // Private, so instances are made only through create.
  private CommunityCodeConfirmViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  @Override
  public CommunityCodeConfirmViewModel get() {
    // All three providers are asked on every call, in constructor order; whether they return
    // shared or new objects depends on their own bindings.
    return newInstance(communityRepositoryProvider.get(), userRepositoryProvider.get(), screenViewTrackerProvider.get());
  }

  public static CommunityCodeConfirmViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new CommunityCodeConfirmViewModel_Factory(communityRepositoryProvider, userRepositoryProvider, screenViewTrackerProvider);
  }

  // Static, so a view model can be built directly from values already in hand, without any
  // providers.
  public static CommunityCodeConfirmViewModel newInstance(CommunityRepository communityRepository, UserRepository userRepository, ScreenViewTracker screenViewTracker) {
    return new CommunityCodeConfirmViewModel(communityRepository, userRepository, screenViewTracker);
  }
}
