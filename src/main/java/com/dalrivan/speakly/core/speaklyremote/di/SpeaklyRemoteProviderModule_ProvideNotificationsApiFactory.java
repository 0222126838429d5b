/*
 * Bridges SpeaklyRemoteProviderModule.provideNotificationsApi to the Factory interface. Each get()
 * requests a Retrofit from retrofitProvider, builds the NotificationsApi through the module's
 * shared INSTANCE, and null-checks the result before returning it. A fresh lookup therefore
 * happens on every call.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi;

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
public final class SpeaklyRemoteProviderModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideNotificationsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return provideNotificationsApi(retrofitProvider.get());
  }

  // No Retrofit is requested until get() runs.
  public static SpeaklyRemoteProviderModule_ProvideNotificationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideNotificationsApiFactory(retrofitProvider);
  }

  public static NotificationsApi provideNotificationsApi(Retrofit retrofit) {
    NotificationsApi provideNotificationsApi = SpeaklyRemoteProviderModule.INSTANCE.provideNotificationsApi(retrofit);
    // Throws NullPointerException when the module returns null, keeping null away from every
    // consumer of this factory.
    Preconditions.checkNotNullFromProvides(provideNotificationsApi);
    return provideNotificationsApi;
  }
}
