/*
 * Supplies LanguagesAndSubscriptionsNavigatorImpl instances through Dagger's Factory interface,
 * with the saved-state back stack as the only dependency. create builds the factory, and get
 * resolves the back stack and hands it to newInstance.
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
public final class LanguagesAndSubscriptionsNavigatorImpl_Factory implements Factory<LanguagesAndSubscriptionsNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // Private, so that create is the only way to obtain a factory.
  private LanguagesAndSubscriptionsNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public LanguagesAndSubscriptionsNavigatorImpl get() {
    // Builds a fresh navigator on each call; nothing is cached.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static LanguagesAndSubscriptionsNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new LanguagesAndSubscriptionsNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Static, so a caller that already holds a back stack can build the navigator directly, without
  // going through a provider.
  public static LanguagesAndSubscriptionsNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new LanguagesAndSubscriptionsNavigatorImpl(savedStateNavBackStack);
  }
}
