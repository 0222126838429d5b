package com.dalrivan.speakly.myaitutor.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for MyAiTutorButtonManager. Its get method returns no instance in the body shown.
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
public final class MyAiTutorButtonManager_Factory implements Factory<MyAiTutorButtonManager> {
  @Override
  public MyAiTutorButtonManager get() {
    throw null;
  }
}
