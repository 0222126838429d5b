package com.dalrivan.speakly.feature.aileveltest.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiLevelTestRepositoryImpl_Factory implements Factory<AiLevelTestRepositoryImpl> {
  /**
   * Every call throws a NullPointerException.
   */
  @Override
  public final AiLevelTestRepositoryImpl get() {
    throw null;
  }
}
