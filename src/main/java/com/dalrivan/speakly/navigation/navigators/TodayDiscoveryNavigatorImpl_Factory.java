/*
 * Dagger factory for TodayDiscoveryNavigatorImpl, whose single dependency is the saved-state
 * navigation back stack. create stores the provider. Every get call resolves it once and
 * constructs a fresh navigator via newInstance; nothing is cached here between calls.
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
public final class TodayDiscoveryNavigatorImpl_Factory implements Factory<TodayDiscoveryNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private TodayDiscoveryNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public TodayDiscoveryNavigatorImpl get() {
    // Whether successive navigators share one back stack is decided by the provider's binding, not
    // by this factory.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static TodayDiscoveryNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new TodayDiscoveryNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Builds the navigator from a back stack the caller already has, bypassing the provider
  // entirely.
  public static TodayDiscoveryNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new TodayDiscoveryNavigatorImpl(savedStateNavBackStack);
  }
}
