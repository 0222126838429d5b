/*
 * Builds CommunityFindViewModel objects for a CommunityNavigator given at call time. The community
 * repository, user repository, connectivity and screen-view tracker come from four providers held
 * since create. get reads each provider once per call and hands the navigator plus those values to
 * newInstance, the one place the constructor runs. CommunityFindViewModel_Factory_Impl reaches
 * this class through get.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.community.CommunityNavigator;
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
public final class CommunityFindViewModel_Factory {
  // These providers are fixed for the factory's life; the navigator is not among them because it
  // is passed in on each call.
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // Private, so create is the only way in; no provider is checked for null here.
  private CommunityFindViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<NetworkConnectivity> networkConnectivityProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  public CommunityFindViewModel get(CommunityNavigator navigator) {
    // The navigator goes first, matching the constructor's parameter order; nothing here checks
    // it, so a null navigator is passed through unchanged.
    return newInstance(navigator, communityRepositoryProvider.get(), userRepositoryProvider.get(), networkConnectivityProvider.get(), screenViewTrackerProvider.get());
  }

  public static CommunityFindViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<NetworkConnectivity> networkConnectivityProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new CommunityFindViewModel_Factory(communityRepositoryProvider, userRepositoryProvider, networkConnectivityProvider, screenViewTrackerProvider);
  }

  public static CommunityFindViewModel newInstance(CommunityNavigator navigator, CommunityRepository communityRepository, UserRepository userRepository, NetworkConnectivity networkConnectivity, ScreenViewTracker screenViewTracker) {
    return new CommunityFindViewModel(navigator, communityRepository, userRepository, networkConnectivity, screenViewTracker);
  }
}
