/*
 * Supplies TodayDiscoveryApi instances to the Dagger graph from a Retrofit instance. get()
 * resolves the Retrofit provider and calls the static provideTodayDiscoveryApi. That method
 * delegates to TodayDiscoveryProviderModule.INSTANCE, so both routes share one creation call and
 * one null check.
 */
package com.dalrivan.speakly.feature.todaydiscovery.di;

import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryApi;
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
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TodayDiscoveryProviderModule_ProvideTodayDiscoveryApiFactory implements Factory<TodayDiscoveryApi> {
  // Resolved again on every get(); this factory keeps no Retrofit or API instance between calls.
  private final Provider<Retrofit> retrofitProvider;

  private TodayDiscoveryProviderModule_ProvideTodayDiscoveryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TodayDiscoveryApi get() {
    return provideTodayDiscoveryApi(retrofitProvider.get());
  }

  public static TodayDiscoveryProviderModule_ProvideTodayDiscoveryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TodayDiscoveryProviderModule_ProvideTodayDiscoveryApiFactory(retrofitProvider);
  }

  public static TodayDiscoveryApi provideTodayDiscoveryApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null API fails at injection
    // time rather than at first use.
    return Preconditions.checkNotNullFromProvides(TodayDiscoveryProviderModule.INSTANCE.provideTodayDiscoveryApi(retrofit));
  }
}
