package com.dalrivan.speakly.feature.classroom;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassroomViewModel_Factory_Impl implements ClassroomViewModel.Factory {
  // Always throws, so every call to create fails and no view model is built from the navigator.
  @Override
  public final ClassroomViewModel create(ClassroomNavigator navigator) {
    throw null;
  }
}
