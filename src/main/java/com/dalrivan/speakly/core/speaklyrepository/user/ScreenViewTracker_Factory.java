package com.dalrivan.speakly.core.speaklyrepository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ScreenViewTracker, bound in the graph with no injected parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenViewTracker_Factory implements Factory<ScreenViewTracker> {
  @Override
  public ScreenViewTracker get() {
    throw null;
  }
}
