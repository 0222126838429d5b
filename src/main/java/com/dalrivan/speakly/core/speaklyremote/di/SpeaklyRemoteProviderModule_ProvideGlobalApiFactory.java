/*
 * Adapts SpeaklyRemoteProviderModule's provideGlobalApi method to the Factory interface. get()
 * resolves a Retrofit from retrofitProvider, passes it to the module's shared INSTANCE, and
 * returns the resulting GlobalApi after a null check.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.GlobalApi;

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
public final class SpeaklyRemoteProviderModule_ProvideGlobalApiFactory implements Factory<GlobalApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideGlobalApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalApi get() {
    return provideGlobalApi(retrofitProvider.get());
  }

  // Stores the Retrofit provider without resolving it.
  public static SpeaklyRemoteProviderModule_ProvideGlobalApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideGlobalApiFactory(retrofitProvider);
  }

  public static GlobalApi provideGlobalApi(Retrofit retrofit) {
    GlobalApi provideGlobalApi = SpeaklyRemoteProviderModule.INSTANCE.provideGlobalApi(retrofit);
    // A null GlobalApi from the module triggers NullPointerException here, instead of reaching the
    // code that uses it.
    Preconditions.checkNotNullFromProvides(provideGlobalApi);
    return provideGlobalApi;
  }
}
