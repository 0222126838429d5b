package com.dalrivan.speakly.feature.todaydiscovery.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory through which the component obtains TodayDiscoveryRepositoryImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayDiscoveryRepositoryImpl_Factory implements Factory<TodayDiscoveryRepositoryImpl> {
  @Override
  public final TodayDiscoveryRepositoryImpl get() {
    throw null;
  }
}
