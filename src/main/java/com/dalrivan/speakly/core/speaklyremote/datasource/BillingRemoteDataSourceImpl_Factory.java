package com.dalrivan.speakly.core.speaklyremote.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BillingRemoteDataSourceImpl. get() is its only member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRemoteDataSourceImpl_Factory implements Factory<BillingRemoteDataSourceImpl> {
  @Override
  public final BillingRemoteDataSourceImpl get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
