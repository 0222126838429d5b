/*
 * Supplies LeaguesApi objects by resolving Retrofit from retrofitProvider on every get() call.
 * Construction is delegated to provideLeaguesApi on SpeaklyRemoteProviderModule.INSTANCE. The
 * factory keeps no result of its own, so each get() runs the module method again.
 */
package com.dalrivan.speakly.core.speaklyremote.di;

import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;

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
public final class SpeaklyRemoteProviderModule_ProvideLeaguesApiFactory implements Factory<LeaguesApi> {
  private final Provider<Retrofit> retrofitProvider;

  private SpeaklyRemoteProviderModule_ProvideLeaguesApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaguesApi get() {
    return provideLeaguesApi(retrofitProvider.get());
  }

  public static SpeaklyRemoteProviderModule_ProvideLeaguesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpeaklyRemoteProviderModule_ProvideLeaguesApiFactory(retrofitProvider);
  }

  // Callable without a factory instance when a Retrofit is already at hand.
  public static LeaguesApi provideLeaguesApi(Retrofit retrofit) {
    LeaguesApi provideLeaguesApi = SpeaklyRemoteProviderModule.INSTANCE.provideLeaguesApi(retrofit);
    // Guards against a null module result by throwing NullPointerException before the value leaves
    // this method.
    Preconditions.checkNotNullFromProvides(provideLeaguesApi);
    return provideLeaguesApi;
  }
}
