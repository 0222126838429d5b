/*
 * Builds CommunityInvitesViewModel objects from the community repository, user repository and
 * network connectivity, with no call-time arguments. It implements Factory so the component can
 * use it as a provider. create stores the three providers, and get reads each once per call and
 * passes the values, in constructor order, to newInstance, the single place the constructor runs.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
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
public final class CommunityInvitesViewModel_Factory implements Factory<CommunityInvitesViewModel> {
  // Fixed for the factory's life; the providers' own scoping decides whether successive view
  // models share these dependencies.
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  // Private, so create is the only entry; no provider is checked for null.
  private CommunityInvitesViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  @Override
  public CommunityInvitesViewModel get() {
    // Nothing is cached, so every call constructs a new view model.
    return newInstance(communityRepositoryProvider.get(), userRepositoryProvider.get(), networkConnectivityProvider.get());
  }

  public static CommunityInvitesViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new CommunityInvitesViewModel_Factory(communityRepositoryProvider, userRepositoryProvider, networkConnectivityProvider);
  }

  public static CommunityInvitesViewModel newInstance(CommunityRepository communityRepository, UserRepository userRepository, NetworkConnectivity networkConnectivity) {
    return new CommunityInvitesViewModel(communityRepository, userRepository, networkConnectivity);
  }
}
