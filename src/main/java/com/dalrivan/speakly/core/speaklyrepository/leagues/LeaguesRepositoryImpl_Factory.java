/*
 * Creates LeaguesRepositoryImpl from the leagues API and the local leagues period feature,
 * resolving both providers each time get() runs. No repository is kept, so every call returns a
 * new one.
 */
package com.dalrivan.speakly.core.speaklyrepository.leagues;

import com.dalrivan.speakly.core.speaklylocal.leagues.LeaguesPeriodFeature;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaguesRepositoryImpl_Factory implements Factory<LeaguesRepositoryImpl> {
  // Holds a provider of the API, not the API itself, so the API is obtained only when a repository
  // is built.
  private final Provider<LeaguesApi> apiProvider;

  private final Provider<LeaguesPeriodFeature> periodFeatureProvider;

  private LeaguesRepositoryImpl_Factory(Provider<LeaguesApi> apiProvider, Provider<LeaguesPeriodFeature> periodFeatureProvider) {
    this.apiProvider = apiProvider;
    this.periodFeatureProvider = periodFeatureProvider;
  }

  @Override
  public LeaguesRepositoryImpl get() {
    return newInstance(apiProvider.get(), periodFeatureProvider.get());
  }

  public static LeaguesRepositoryImpl_Factory create(Provider<LeaguesApi> apiProvider, Provider<LeaguesPeriodFeature> periodFeatureProvider) {
    return new LeaguesRepositoryImpl_Factory(apiProvider, periodFeatureProvider);
  }

  // Direct construction from a ready API and period feature, in the constructor's parameter order.
  public static LeaguesRepositoryImpl newInstance(LeaguesApi api, LeaguesPeriodFeature periodFeature) {
    return new LeaguesRepositoryImpl(api, periodFeature);
  }
}
