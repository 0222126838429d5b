package com.dalrivan.speakly.core.speaklyremote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GlobalRemoteDataSourceImpl. get() is its only member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalRemoteDataSourceImpl_Factory implements Factory<GlobalRemoteDataSourceImpl> {
  @Override
  public final GlobalRemoteDataSourceImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
