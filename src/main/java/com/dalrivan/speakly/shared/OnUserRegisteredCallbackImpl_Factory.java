/*
 * Builds OnUserRegisteredCallbackImpl from four feature collaborators: classroom logic, learning
 * focus, the first-day goal and the keyboard suggestions implementation. create keeps the
 * providers, and get resolves each once and forwards them through newInstance to the constructor.
 * The empty scope metadata marks the binding unscoped, and nothing here reuses an earlier
 * callback.
 */
package com.dalrivan.speakly.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnUserRegisteredCallbackImpl_Factory implements Factory<OnUserRegisteredCallbackImpl> {
  private final Provider<com.dalrivan.speakly.feature.classroom.ClassroomLogic> classroomLogicProvider;

  private final Provider<com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature> learningFocusFeatureProvider;

  private final Provider<com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature> firstDayGoalFeatureProvider;

  // The dependency is the concrete KeyboardSuggestionsImpl type rather than an interface, so the
  // graph must be able to provide that class itself.
  private final Provider<com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestionsImpl> keyboardSuggestionsProvider;

  private OnUserRegisteredCallbackImpl_Factory(Provider<com.dalrivan.speakly.feature.classroom.ClassroomLogic> classroomLogicProvider, Provider<com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature> learningFocusFeatureProvider, Provider<com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestionsImpl> keyboardSuggestionsProvider) {
    this.classroomLogicProvider = classroomLogicProvider;
    this.learningFocusFeatureProvider = learningFocusFeatureProvider;
    this.firstDayGoalFeatureProvider = firstDayGoalFeatureProvider;
    this.keyboardSuggestionsProvider = keyboardSuggestionsProvider;
  }

  @Override
  public OnUserRegisteredCallbackImpl get() {
    // Lookups run classroom, learning focus, first-day goal, then keyboard suggestions. A provider
    // that throws stops the call before the remaining ones are queried.
    return newInstance(classroomLogicProvider.get(), learningFocusFeatureProvider.get(), firstDayGoalFeatureProvider.get(), keyboardSuggestionsProvider.get());
  }

  // Only stores references, so none of the four objects is requested until a callback is actually
  // needed.
  public static OnUserRegisteredCallbackImpl_Factory create(Provider<com.dalrivan.speakly.feature.classroom.ClassroomLogic> classroomLogicProvider, Provider<com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature> learningFocusFeatureProvider, Provider<com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestionsImpl> keyboardSuggestionsProvider) {
    return new OnUserRegisteredCallbackImpl_Factory(classroomLogicProvider, learningFocusFeatureProvider, firstDayGoalFeatureProvider, keyboardSuggestionsProvider);
  }

  // Direct path for callers holding all four objects. No provider is involved and no argument is
  // checked for null.
  public static OnUserRegisteredCallbackImpl newInstance(com.dalrivan.speakly.feature.classroom.ClassroomLogic classroomLogic, com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature learningFocusFeature, com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature firstDayGoalFeature, com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestionsImpl keyboardSuggestions) {
    return new OnUserRegisteredCallbackImpl(classroomLogic, learningFocusFeature, firstDayGoalFeature, keyboardSuggestions);
  }
}
