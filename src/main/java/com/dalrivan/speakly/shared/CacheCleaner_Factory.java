package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheCleaner_Factory implements Factory<CacheCleaner> {
  @Override
  public final CacheCleaner get() {
    // The body only throws, so this binding cannot be resolved through it.
    throw null;
  }
}
