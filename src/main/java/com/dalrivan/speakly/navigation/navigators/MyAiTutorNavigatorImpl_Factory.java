/*
 * Supplies MyAiTutorNavigatorImpl objects through Dagger's Factory contract. Its sole dependency
 * is a provider of the saved-state back stack.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so the binding is unscoped, and no qualifier distinguishes its
 * back-stack dependency.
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
public final class MyAiTutorNavigatorImpl_Factory implements Factory<MyAiTutorNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private MyAiTutorNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public MyAiTutorNavigatorImpl get() {
    // Resolves the back stack and constructs the navigator through newInstance on every call.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  // The only way to obtain a factory, as the constructor is private.
  public static MyAiTutorNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new MyAiTutorNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  public static MyAiTutorNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new MyAiTutorNavigatorImpl(savedStateNavBackStack);
  }
}
