package com.dalrivan.speakly.core.speaklyrepository.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePlayBillingService_Factory implements Factory<GooglePlayBillingService> {
  @Override
  public final GooglePlayBillingService get() {
    // Throwing null raises NullPointerException, so this get() never returns a
    // GooglePlayBillingService.
    throw null;
}
}
