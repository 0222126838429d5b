package com.dalrivan.speakly.myaitutor.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AiRepositoryImpl. Its get method returns no instance in the body shown.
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
public final class AiRepositoryImpl_Factory implements Factory<AiRepositoryImpl> {
  @Override
  public AiRepositoryImpl get() {
    throw null;
  }
}
