/*
 * Builds ConversationSocket objects from five dependencies: export data, the community API,
 * analytics, app foreground state and network connectivity. get() pulls one value from each stored
 * provider and passes them to newInstance, which calls the socket's constructor. Outside this
 * class the factory can be obtained only through create(), since its constructor is private. No
 * socket is cached here, so each get() returns a new one, and any sharing has to come from the
 * component.
 */
package com.dalrivan.speakly.core.speaklyremote.socket;

import com.dalrivan.speakly.core.androidutils.AppForegroundState;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider;
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the socket class carries no scope annotation, and none of
 * its constructor parameters is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationSocket_Factory implements Factory<ConversationSocket> {
  private final Provider<RemoteExportDataProvider> remoteExportDataProviderProvider;

  private final Provider<CommunityApi> communityApiProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<AppForegroundState> appForegroundStateProvider;

  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  private ConversationSocket_Factory(Provider<RemoteExportDataProvider> remoteExportDataProviderProvider, Provider<CommunityApi> communityApiProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<AppForegroundState> appForegroundStateProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.remoteExportDataProviderProvider = remoteExportDataProviderProvider;
    this.communityApiProvider = communityApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.appForegroundStateProvider = appForegroundStateProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  @Override
  public ConversationSocket get() {
    // Providers are called left to right in constructor order. If one throws, the later ones are
    // never asked and no socket is built.
    return newInstance(remoteExportDataProviderProvider.get(), communityApiProvider.get(), analyticsProvider.get(), appForegroundStateProvider.get(), networkConnectivityProvider.get());
  }

  public static ConversationSocket_Factory create(Provider<RemoteExportDataProvider> remoteExportDataProviderProvider, Provider<CommunityApi> communityApiProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<AppForegroundState> appForegroundStateProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new ConversationSocket_Factory(remoteExportDataProviderProvider, communityApiProvider, analyticsProvider, appForegroundStateProvider, networkConnectivityProvider);
  }

  // Takes already-resolved values so a caller can skip the providers. All five parameter types
  // differ, so a reordered constructor fails to compile instead of silently swapping arguments.
  public static ConversationSocket newInstance(RemoteExportDataProvider remoteExportDataProvider, CommunityApi communityApi, SpeaklyAnalytics analytics, AppForegroundState appForegroundState, NetworkConnectivity networkConnectivity) {
    return new ConversationSocket(remoteExportDataProvider, communityApi, analytics, appForegroundState, networkConnectivity);
  }
}
