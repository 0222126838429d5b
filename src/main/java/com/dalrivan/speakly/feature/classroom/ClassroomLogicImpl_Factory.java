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
public final class ClassroomLogicImpl_Factory implements Factory<ClassroomLogicImpl> {
  // Always throws, so asking this factory for an instance fails.
  @Override
  public ClassroomLogicImpl get() {
    throw null;
  }
}
