package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForegroundUserRefresher_Factory implements Factory<ForegroundUserRefresher> {
  @Override
  public final ForegroundUserRefresher get() {
    // Always throws; no refresher instance can be produced here.
    throw null;
  }
}
