/*
 * Implements StudyAreaViewModel.Factory on top of StudyAreaViewModel_Factory, so the only value a
 * caller supplies is the navigator.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Assisted factory for StudyAreaViewModel: hands the caller's arguments to StudyAreaViewModel_Factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudyAreaViewModel_Factory_Impl implements StudyAreaViewModel.Factory {
  private final StudyAreaViewModel_Factory delegateFactory;

  StudyAreaViewModel_Factory_Impl(StudyAreaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call builds a new view model and, through the delegate, resolves all twenty providers
  // again.
  @Override
  public StudyAreaViewModel create(StudyAreaNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  // InstanceFactory holds one Impl, so every get on the returned provider yields that same object.
  public static Provider<StudyAreaViewModel.Factory> createFactoryProvider(StudyAreaViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StudyAreaViewModel_Factory_Impl(delegateFactory));
  }
}
