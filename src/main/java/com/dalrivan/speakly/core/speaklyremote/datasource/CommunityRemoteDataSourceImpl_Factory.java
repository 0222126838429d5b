package com.dalrivan.speakly.core.speaklyremote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CommunityRemoteDataSourceImpl. get() is its only member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityRemoteDataSourceImpl_Factory implements Factory<CommunityRemoteDataSourceImpl> {
  @Override
  public final CommunityRemoteDataSourceImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
