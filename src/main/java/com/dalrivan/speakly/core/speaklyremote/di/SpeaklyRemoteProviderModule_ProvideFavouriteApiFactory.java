/*
 * Makes FavouriteApi injectable. Each get() resolves a Retrofit through retrofitProvider and
 * passes it to provideFavouriteApi on SpeaklyRemoteProviderModule.INSTANCE, then checks the result
 * for null. This factory caches no API object itself.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.FavouriteApi;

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
public final class SpeaklyRemoteProviderModule_ProvideFavouriteApiFactory implements Factory<FavouriteApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideFavouriteApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavouriteApi get() {
    return provideFavouriteApi(retrofitProvider.get());
  }

  public static SpeaklyRemoteProviderModule_ProvideFavouriteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideFavouriteApiFactory(retrofitProvider);
  }

  // Static, so the same build-and-check path can run without a factory instance.
  public static FavouriteApi provideFavouriteApi(Retrofit retrofit) {
    FavouriteApi provideFavouriteApi = SpeaklyRemoteProviderModule.INSTANCE.provideFavouriteApi(retrofit);
    // Fails fast with NullPointerException when the module method yields null, rather than handing
    // a null FavouriteApi onward.
    Preconditions.checkNotNullFromProvides(provideFavouriteApi);
    return provideFavouriteApi;
  }
}
