package com.dalrivan.speakly.myaitutor;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory for MyAiTutorViewModel. Callers pass the navigator and study area id at
 * creation time instead of taking them from the graph.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAiTutorViewModel_Factory_Impl implements MyAiTutorViewModel.Factory {
  @Override
  public final MyAiTutorViewModel create(MyAiTutorNavigator navigator, long studyAreaId) {
    throw null;
  }
}
