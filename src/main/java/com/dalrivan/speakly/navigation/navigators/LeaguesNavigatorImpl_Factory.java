/*
 * Dagger factory for LeaguesNavigatorImpl. It holds one back-stack provider, resolves it on each
 * get and constructs the navigator through the static newInstance.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so the binding declares no scope and its single
 * dependency carries no qualifier.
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
public final class LeaguesNavigatorImpl_Factory implements Factory<LeaguesNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private LeaguesNavigatorImpl_Factory(Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public LeaguesNavigatorImpl get() {
    // Returns a new LeaguesNavigatorImpl per call; whether the back stack is shared depends on how
    // its provider is bound.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static LeaguesNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new LeaguesNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  public static LeaguesNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new LeaguesNavigatorImpl(savedStateNavBackStack);
  }
}
