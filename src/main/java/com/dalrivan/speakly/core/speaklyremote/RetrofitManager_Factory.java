package com.dalrivan.speakly.core.speaklyremote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RetrofitManager. It has no create() or newInstance(), so get() is its only
 * entry point.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked"
})
public final class RetrofitManager_Factory implements Factory<RetrofitManager> {
  @Override
  public final RetrofitManager get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
