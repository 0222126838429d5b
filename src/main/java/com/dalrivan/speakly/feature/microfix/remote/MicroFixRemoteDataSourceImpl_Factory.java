package com.dalrivan.speakly.feature.microfix.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MicroFixRemoteDataSourceImpl; get() always throws instead of returning an
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MicroFixRemoteDataSourceImpl_Factory implements Factory<MicroFixRemoteDataSourceImpl> {
  @Override
  public MicroFixRemoteDataSourceImpl get() {
    throw null;
  }
}
