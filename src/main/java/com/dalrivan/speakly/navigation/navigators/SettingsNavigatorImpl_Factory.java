/*
 * Dagger factory for SettingsNavigatorImpl. It wraps one back-stack provider, and each get
 * resolves that provider and passes the back stack to newInstance to build a navigator.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifiers are recorded for this binding.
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
public final class SettingsNavigatorImpl_Factory implements Factory<SettingsNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private SettingsNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public SettingsNavigatorImpl get() {
    // Nothing is cached, so two calls yield two navigators.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static SettingsNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new SettingsNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Can be called without a factory when a back stack is already at hand.
  public static SettingsNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new SettingsNavigatorImpl(savedStateNavBackStack);
  }
}
