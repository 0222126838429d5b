/*
 * Exposes the BillingApi built by SpeaklyRemoteProviderModule as an injectable provider. get()
 * fetches a Retrofit from retrofitProvider and hands it to provideBillingApi on the module's
 * shared INSTANCE. The result is null-checked before it is returned.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.BillingApi;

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
public final class SpeaklyRemoteProviderModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideBillingApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingApi get() {
    return provideBillingApi(retrofitProvider.get());
  }

  public static SpeaklyRemoteProviderModule_ProvideBillingApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideBillingApiFactory(retrofitProvider);
  }

  public static BillingApi provideBillingApi(Retrofit retrofit) {
    BillingApi provideBillingApi = SpeaklyRemoteProviderModule.INSTANCE.provideBillingApi(retrofit);
    // Throws NullPointerException if the module returned null, so a missing BillingApi fails here
    // instead of later at a call site.
    Preconditions.checkNotNullFromProvides(provideBillingApi);
    return provideBillingApi;
  }
}
