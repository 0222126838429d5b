package com.dalrivan.speakly.feature.microfix.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MicroFixRepositoryImpl; every call to get() throws rather than constructing
 * it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MicroFixRepositoryImpl_Factory implements Factory<MicroFixRepositoryImpl> {
  @Override
  public MicroFixRepositoryImpl get() {
    throw null;
  }
}
