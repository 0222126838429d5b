/*
 * Builds CommunityEditProfileViewModel instances for Dagger from five providers: an application
 * Context, the community and settings repositories, analytics and network connectivity. create
 * wraps the providers in a factory. Each get call reads every provider once and passes the
 * results, in constructor order, to newInstance, which calls the view-model constructor directly.
 * Nothing is cached here, so two get calls yield two separate view models.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

import dagger.internal.Factory;
import android.content.Context;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity;
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository;
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommunityEditProfileViewModel_Factory implements Factory<CommunityEditProfileViewModel> {
  // The QualifierMetadata entry ties this Context provider to the ApplicationContext qualifier, so
  // it is bound to the application-qualified Context.
  private final Provider<Context> appContextProvider;
  private final Provider<CommunityRepository> communityRepositoryProvider;
  private final Provider<SettingsRepository> settingsRepositoryProvider;
  private final Provider<SpeaklyAnalytics> analyticsProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;

  // Private, so factories come only from create; the providers are stored as given and are read
  // only when get runs.
  private CommunityEditProfileViewModel_Factory(Provider<Context> appContextProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    this.appContextProvider = appContextProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkConnectivityProvider = networkConnectivityProvider;
  }

  @Override
  public CommunityEditProfileViewModel get() {
    // All five providers are asked again on every call, so whether the repositories or analytics
    // are shared between view models depends on how those providers are bound, not on this
    // factory.
    return newInstance(appContextProvider.get(), communityRepositoryProvider.get(), settingsRepositoryProvider.get(), analyticsProvider.get(), networkConnectivityProvider.get());
  }

  public static CommunityEditProfileViewModel_Factory create(Provider<Context> appContextProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<NetworkConnectivity> networkConnectivityProvider) {
    return new CommunityEditProfileViewModel_Factory(appContextProvider, communityRepositoryProvider, settingsRepositoryProvider, analyticsProvider, networkConnectivityProvider);
  }

  // Static and provider-free, so callers that already hold the five dependencies can build the
  // view model without going through get.
  public static CommunityEditProfileViewModel newInstance(Context appContext, CommunityRepository communityRepository, SettingsRepository settingsRepository, SpeaklyAnalytics analytics, NetworkConnectivity networkConnectivity) {
    return new CommunityEditProfileViewModel(appContext, communityRepository, settingsRepository, analytics, networkConnectivity);
  }
}
