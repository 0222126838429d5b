package com.dalrivan.speakly.feature.aitutorchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies PracticeSessionAbandoner wherever it is injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PracticeSessionAbandoner_Factory implements Factory<PracticeSessionAbandoner> {
  @Override
  public PracticeSessionAbandoner get() {
    throw null;
  }
}
