package com.dalrivan.speakly.feature.aileveltest.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiLevelTestRemoteDataSourceImpl_Factory implements Factory<AiLevelTestRemoteDataSourceImpl> {
  /**
   * Every call throws a NullPointerException.
   */
  @Override
  public final AiLevelTestRemoteDataSourceImpl get() {
    throw null;
  }
}
