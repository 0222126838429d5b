package com.dalrivan.speakly.feature.ailechat.repository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AiLeChatRepositoryImpl_Factory implements Factory<AiLeChatRepositoryImpl> {
  @Override
  public AiLeChatRepositoryImpl get() {
    // Always throws instead of constructing the repository.
    throw null;
  }
}
