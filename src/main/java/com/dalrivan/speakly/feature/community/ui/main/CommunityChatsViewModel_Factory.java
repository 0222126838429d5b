/*
 * Builds CommunityChatsViewModel objects that take no call-time arguments, and implements Factory
 * so the component can use it wherever a provider of the view model is needed. The four providers
 * are fixed at create time. Each get asks every provider for a value and passes them, in
 * constructor order, to newInstance, which is the single place the constructor is called.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepository;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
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
public final class CommunityChatsViewModel_Factory implements Factory<CommunityChatsViewModel> {
  // The four providers are final and never replaced, so one factory always draws from the same
  // sources.
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<CommunityChatRepository> chatRepositoryProvider;
  private final Provider<CommunityUiSignals> uiSignalsProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  // Private, so create is the only entry; callers must supply all four providers, and none is
  // checked for null here.
  private CommunityChatsViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider, Provider<CommunityChatRepository> chatRepositoryProvider, Provider<CommunityUiSignals> uiSignalsProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.uiSignalsProvider = uiSignalsProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  @Override
  public CommunityChatsViewModel get() {
    // Nothing is cached here, so every call runs the constructor again; the providers decide
    // whether the dependencies themselves are shared.
    return newInstance(communityRepositoryProvider.get(), chatRepositoryProvider.get(), uiSignalsProvider.get(), networkConnectivityProvider.get());
  }

  public static CommunityChatsViewModel_Factory create(Provider<CommunityRepository> communityRepositoryProvider, Provider<CommunityChatRepository> chatRepositoryProvider, Provider<CommunityUiSignals> uiSignalsProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new CommunityChatsViewModel_Factory(communityRepositoryProvider, chatRepositoryProvider, uiSignalsProvider, networkConnectivityProvider);
  }

  public static CommunityChatsViewModel newInstance(CommunityRepository communityRepository, CommunityChatRepository chatRepository, CommunityUiSignals uiSignals, NetworkConnectivity networkConnectivity) {
    return new CommunityChatsViewModel(communityRepository, chatRepository, uiSignals, networkConnectivity);
  }
}
