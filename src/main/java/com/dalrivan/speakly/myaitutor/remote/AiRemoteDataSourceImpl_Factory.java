package com.dalrivan.speakly.myaitutor.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AiRemoteDataSourceImpl. Its get method returns no instance in the body shown.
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
public final class AiRemoteDataSourceImpl_Factory implements Factory<AiRemoteDataSourceImpl> {
  @Override
  public AiRemoteDataSourceImpl get() {
    throw null;
  }
}
