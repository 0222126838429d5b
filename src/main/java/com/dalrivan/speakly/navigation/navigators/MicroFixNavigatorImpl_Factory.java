/*
 * Dagger factory for MicroFixNavigatorImpl. create wraps one back-stack provider, get resolves it,
 * and the resulting back stack is passed to newInstance to construct the navigator.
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
public final class MicroFixNavigatorImpl_Factory implements Factory<MicroFixNavigatorImpl> {
  // The only state; it is set once and read on each get.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private MicroFixNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public MicroFixNavigatorImpl get() {
    // Returns a new navigator per call, since nothing here is cached.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static MicroFixNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new MicroFixNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Static, so a back stack can be supplied without a provider.
  public static MicroFixNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new MicroFixNavigatorImpl(savedStateNavBackStack);
  }
}
