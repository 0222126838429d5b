package com.dalrivan.speakly.core.speaklyrepository.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingRepositoryImpl_Factory implements Factory<BillingRepositoryImpl> {
  @Override
  public final BillingRepositoryImpl get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // BillingRepositoryImpl.
    throw null;
}
}
