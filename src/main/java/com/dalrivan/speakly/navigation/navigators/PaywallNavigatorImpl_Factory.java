/*
 * Dagger factory for PaywallNavigatorImpl, whose one dependency is the saved-state back stack.
 * create wraps that dependency's provider, and get builds the navigator from it through
 * newInstance.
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
public final class PaywallNavigatorImpl_Factory implements Factory<PaywallNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // Kept private, so create is the single entry point.
  private PaywallNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public PaywallNavigatorImpl get() {
    // The provider is resolved anew on each call, and a new navigator is returned each time.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static PaywallNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new PaywallNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Static path for callers that already have a back stack.
  public static PaywallNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new PaywallNavigatorImpl(savedStateNavBackStack);
  }
}
