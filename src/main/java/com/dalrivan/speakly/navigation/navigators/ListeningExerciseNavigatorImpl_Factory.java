/*
 * Dagger factory that produces ListeningExerciseNavigatorImpl. It stores one provider for the
 * saved-state back stack and needs nothing else.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class ListeningExerciseNavigatorImpl_Factory implements Factory<ListeningExerciseNavigatorImpl> {
  // Resolved lazily at each get call, not when the factory is created, so creating the factory
  // does not yet ask this provider for a back stack.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private ListeningExerciseNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public ListeningExerciseNavigatorImpl get() {
    // Returns a new navigator each time it is called.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static ListeningExerciseNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new ListeningExerciseNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // A plain constructor call; the static form lets get and any other caller share one construction
  // path.
  public static ListeningExerciseNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new ListeningExerciseNavigatorImpl(savedStateNavBackStack);
  }
}
