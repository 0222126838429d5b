package com.dalrivan.speakly.feature.aitutorchat.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies AiTutorChatRepositoryImpl to whatever injects it.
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
public final class AiTutorChatRepositoryImpl_Factory implements Factory<AiTutorChatRepositoryImpl> {
  @Override
  public AiTutorChatRepositoryImpl get() {
    throw null;
  }
}
