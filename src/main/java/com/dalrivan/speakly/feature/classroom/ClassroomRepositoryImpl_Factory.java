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
public final class ClassroomRepositoryImpl_Factory implements Factory<ClassroomRepositoryImpl> {
  // Always throws, so asking this factory for an instance fails.
  @Override
  public ClassroomRepositoryImpl get() {
    throw null;
  }
}
