package com.dalrivan.speakly.feature.ailechat.remote;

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
public final class AiLeChatRemoteDataSourceImpl_Factory implements Factory<AiLeChatRemoteDataSourceImpl> {
  @Override
  public AiLeChatRemoteDataSourceImpl get() {
    // Always throws instead of constructing the remote data source.
    throw null;
  }
}
