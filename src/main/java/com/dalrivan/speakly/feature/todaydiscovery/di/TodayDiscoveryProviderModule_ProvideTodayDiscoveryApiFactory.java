package com.dalrivan.speakly.feature.todaydiscovery.di;

import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains the TodayDiscoveryApi binding each time it is
 * requested.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayDiscoveryProviderModule_ProvideTodayDiscoveryApiFactory implements Factory<TodayDiscoveryApi> {
  @Override
  public final TodayDiscoveryApi get(
       ) {
    throw null;
  }
}
