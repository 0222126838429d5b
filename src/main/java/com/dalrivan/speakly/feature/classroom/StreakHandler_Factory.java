package com.dalrivan.speakly.feature.classroom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StreakHandler_Factory implements Factory<StreakHandler> {
  // Always throws, so asking this factory for an instance fails.
  @Override
  public StreakHandler get() {
    throw null;
  }
}
