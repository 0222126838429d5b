/*
 * Creates LearningJourneyNavigatorImpl objects for Dagger from a single SavedStateNavBackStack
 * provider. create wraps the provider, get resolves it, and newInstance calls the constructor.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The suppressed warnings cover raw and unchecked generic use and references to Kotlin internal
 * declarations from Java.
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
public final class LearningJourneyNavigatorImpl_Factory implements Factory<LearningJourneyNavigatorImpl> {
  // Never reassigned, so a factory stays tied to the provider passed to create.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private LearningJourneyNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public LearningJourneyNavigatorImpl get() {
    // Resolves the provider on every call rather than once at construction.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static LearningJourneyNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new LearningJourneyNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  public static LearningJourneyNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new LearningJourneyNavigatorImpl(savedStateNavBackStack);
  }
}
