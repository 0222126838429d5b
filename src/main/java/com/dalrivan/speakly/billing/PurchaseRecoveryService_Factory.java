package com.dalrivan.speakly.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory bound to PurchaseRecoveryService for the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseRecoveryService_Factory implements Factory<PurchaseRecoveryService> {
  @Override
  public PurchaseRecoveryService get() {
    throw null;
  }
}
