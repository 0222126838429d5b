package com.dalrivan.speakly.core.speaklyremote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FavouriteRemoteDataSourceImpl. get() is its only member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteRemoteDataSourceImpl_Factory implements Factory<FavouriteRemoteDataSourceImpl> {
  @Override
  public final FavouriteRemoteDataSourceImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
