/*
 * Turns a Retrofit instance into a CommunityApi by delegating to provideCommunityApi on
 * SpeaklyRemoteProviderModule.INSTANCE. The Retrofit comes from retrofitProvider on each get()
 * call, so the returned API reflects whatever Retrofit that provider supplies at that time.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked"
})
public final class SpeaklyRemoteProviderModule_ProvideCommunityApiFactory implements Factory<CommunityApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideCommunityApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApi get() {
    return provideCommunityApi(retrofitProvider.get());
  }

  // Stores the provider only; no Retrofit is requested until get().
  public static SpeaklyRemoteProviderModule_ProvideCommunityApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideCommunityApiFactory(retrofitProvider);
  }

  public static CommunityApi provideCommunityApi(Retrofit retrofit) {
    CommunityApi provideCommunityApi = SpeaklyRemoteProviderModule.INSTANCE.provideCommunityApi(retrofit);
    // A null from the module raises NullPointerException here, so get() never returns null to code
    // that depends on CommunityApi.
    Preconditions.checkNotNullFromProvides(provideCommunityApi);
    return provideCommunityApi;
  }
}
