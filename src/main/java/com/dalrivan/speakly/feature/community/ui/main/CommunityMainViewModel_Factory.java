/*
 * Builds CommunityMainViewModel instances for Dagger from five providers, one for each constructor
 * argument. The constructor is private and only stores the providers, so create is the way to
 * obtain the factory. Each get call asks every provider for a value and passes the five values, in
 * constructor order, to newInstance. newInstance calls the view model constructor directly.
 * Whether those values are shared or fresh depends on the providers handed to create.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals;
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
public final class CommunityMainViewModel_Factory implements Factory<CommunityMainViewModel> {
  // Providers are held instead of resolved values, so nothing is fetched until get runs; each
  // field feeds exactly one constructor argument.
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;
  private final Provider<NetworkConnectivity> networkStatusProvider;
  private final Provider<CommunityUiSignals> uiSignalsProvider;

  private CommunityMainViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<NetworkConnectivity> networkStatusProvider, Provider<CommunityUiSignals> uiSignalsProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.uiSignalsProvider = uiSignalsProvider;
  }

  @Override
  public CommunityMainViewModel get() {
    // Calls each provider's get once per call, in the order community repository, user repository,
    // tracker, connectivity, signals. Two get calls therefore produce two separate view models.
    return newInstance(communityRepositoryProvider.get(), userRepositoryProvider.get(), screenViewTrackerProvider.get(), networkStatusProvider.get(), uiSignalsProvider.get());
  }

  public static CommunityMainViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<NetworkConnectivity> networkStatusProvider, Provider<CommunityUiSignals> uiSignalsProvider) {
    return new CommunityMainViewModel_Factory(communityRepositoryProvider, userRepositoryProvider, screenViewTrackerProvider, networkStatusProvider, uiSignalsProvider);
  }

  // Bypasses the providers entirely, so callers with ready objects can build the view model
  // directly. Its parameter order mirrors the view model constructor.
  public static CommunityMainViewModel newInstance(CommunityRepository communityRepository, UserRepository userRepository, ScreenViewTracker screenViewTracker, NetworkConnectivity networkStatus, CommunityUiSignals uiSignals) {
    return new CommunityMainViewModel(communityRepository, userRepository, screenViewTracker, networkStatus, uiSignals);
  }
}
