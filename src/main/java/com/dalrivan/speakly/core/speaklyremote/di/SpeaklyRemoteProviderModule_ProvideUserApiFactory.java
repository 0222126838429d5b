/*
 * Supplies UserApi by passing a Retrofit from the injected provider to the module's provideUserApi
 * method, then checking that the method did not return null. No API object is kept here, so every
 * get() call runs the module method again unless the component caches the binding.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.UserApi;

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
public final class SpeaklyRemoteProviderModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideUserApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(retrofitProvider.get());
  }

  public static SpeaklyRemoteProviderModule_ProvideUserApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideUserApiFactory(retrofitProvider);
  }

  public static UserApi provideUserApi(Retrofit retrofit) {
    // The module is reached through its static INSTANCE field, so this factory never holds a
    // module object.
    UserApi api = SpeaklyRemoteProviderModule.INSTANCE.provideUserApi(retrofit);
    // Null check on the value returned by the @Provides method
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
