package com.dalrivan.speakly.feature.aitutorchat.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies AiTutorChatRemoteDataSourceImpl to whatever injects it.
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
public final class AiTutorChatRemoteDataSourceImpl_Factory implements Factory<AiTutorChatRemoteDataSourceImpl> {
  @Override
  public AiTutorChatRemoteDataSourceImpl get() {
    throw null;
  }
}
