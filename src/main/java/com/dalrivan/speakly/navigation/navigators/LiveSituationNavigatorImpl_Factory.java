/*
 * Provides LiveSituationNavigatorImpl instances to Dagger. create captures a back-stack provider,
 * and get asks it for a back stack and passes that to newInstance, which returns a new navigator.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so this factory does not keep a single shared navigator.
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
public final class LiveSituationNavigatorImpl_Factory implements Factory<LiveSituationNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private LiveSituationNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public LiveSituationNavigatorImpl get() {
    return newInstance(savedStateNavBackStackProvider.get());
  }

  // Static entry point for building the factory, since the constructor is private.
  public static LiveSituationNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new LiveSituationNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Takes the dependency directly instead of through a provider.
  public static LiveSituationNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new LiveSituationNavigatorImpl(savedStateNavBackStack);
  }
}
