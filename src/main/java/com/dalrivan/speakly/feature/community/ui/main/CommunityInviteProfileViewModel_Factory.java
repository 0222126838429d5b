/*
 * Builds CommunityInviteProfileViewModel objects from a community repository and a network
 * connectivity source, with no call-time arguments. It implements Factory so the component can use
 * it as a provider. create stores the two providers, get reads each once per call, and newInstance
 * runs the constructor for both paths.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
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
public final class CommunityInviteProfileViewModel_Factory implements Factory<CommunityInviteProfileViewModel> {
  private final Provider<CommunityRepository> repositoryProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  // Private, so create is the only way to build the factory; neither provider is checked for null.
  private CommunityInviteProfileViewModel_Factory(Provider<CommunityRepository> repositoryProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  @Override
  public CommunityInviteProfileViewModel get() {
    // Repository first, connectivity second, matching the constructor; nothing is cached, so each
    // call yields a new view model.
    return newInstance(repositoryProvider.get(), networkConnectivityProvider.get());
  }

  public static CommunityInviteProfileViewModel_Factory create(Provider<CommunityRepository> repositoryProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new CommunityInviteProfileViewModel_Factory(repositoryProvider, networkConnectivityProvider);
  }

  public static CommunityInviteProfileViewModel newInstance(CommunityRepository repository, NetworkConnectivity networkConnectivity) {
    return new CommunityInviteProfileViewModel(repository, networkConnectivity);
  }
}
