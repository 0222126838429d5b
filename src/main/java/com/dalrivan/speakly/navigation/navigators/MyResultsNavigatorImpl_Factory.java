/*
 * Constructs MyResultsNavigatorImpl for Dagger from a single SavedStateNavBackStack provider.
 * create stores that provider, and get resolves it before handing the back stack to newInstance.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Warnings about raw types, unchecked casts and Kotlin internal access are suppressed for the
 * whole class.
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
public final class MyResultsNavigatorImpl_Factory implements Factory<MyResultsNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private MyResultsNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public MyResultsNavigatorImpl get() {
    // Each call builds a new navigator; no instance is kept.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static MyResultsNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new MyResultsNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // A direct construction path that skips the provider.
  public static MyResultsNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new MyResultsNavigatorImpl(savedStateNavBackStack);
  }
}
