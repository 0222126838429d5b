/*
 * Dagger Factory for LevelTestNavigatorImpl. Each get resolves the back-stack provider that was
 * handed to create and passes the result to newInstance, which constructs the navigator.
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
public final class LevelTestNavigatorImpl_Factory implements Factory<LevelTestNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // Private; callers go through create.
  private LevelTestNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public LevelTestNavigatorImpl get() {
    // Nothing is cached here, so two get calls give two distinct navigators.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static LevelTestNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new LevelTestNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Usable on its own, for example to build the navigator with a back stack the caller already
  // holds.
  public static LevelTestNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new LevelTestNavigatorImpl(savedStateNavBackStack);
  }
}
