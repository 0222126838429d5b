package com.dalrivan.speakly.feature.todaydiscovery.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains TodayDiscoveryRemoteDataSourceImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayDiscoveryRemoteDataSourceImpl_Factory implements Factory<TodayDiscoveryRemoteDataSourceImpl> {
  @Override
  public final TodayDiscoveryRemoteDataSourceImpl get(
       ) {
    throw null;
  }
}
