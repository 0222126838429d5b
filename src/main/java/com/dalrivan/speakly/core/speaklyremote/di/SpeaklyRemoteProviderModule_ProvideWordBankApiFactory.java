/*
 * Supplies WordBankApi by feeding a Retrofit from the injected provider into the module's
 * provideWordBankApi method and refusing a null return. The factory stores just the provider, and
 * each get() resolves Retrofit and calls the module anew, which leaves caching to the component.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.WordBankApi;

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
public final class SpeaklyRemoteProviderModule_ProvideWordBankApiFactory implements Factory<WordBankApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideWordBankApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WordBankApi get() {
    return provideWordBankApi(retrofitProvider.get());
  }

  public static SpeaklyRemoteProviderModule_ProvideWordBankApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideWordBankApiFactory(retrofitProvider);
  }

  /**
   * Static path for a caller that already has a Retrofit. get() routes through it, so both paths
   * share the same null check, which throws NullPointerException when the module returns null.
   */
  public static WordBankApi provideWordBankApi(Retrofit retrofit) {
    WordBankApi api = SpeaklyRemoteProviderModule.INSTANCE.provideWordBankApi(retrofit);
    // Null check on the value returned by the @Provides method
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
