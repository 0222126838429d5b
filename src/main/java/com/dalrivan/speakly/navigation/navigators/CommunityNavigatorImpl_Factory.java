/*
 * Builds CommunityNavigatorImpl from the saved-state back stack and the main-screen navigator.
 * create only stores both providers. Each get queries the back-stack provider first and then the
 * main-screen one, once each, and constructs a new navigator from the two results.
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
public final class CommunityNavigatorImpl_Factory implements Factory<CommunityNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // MainScreenNavigator is a same-package type resolved through its own binding. If its provider
  // throws, the back stack already obtained is discarded and no navigator is built.
  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private CommunityNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
  }

  @Override
  public CommunityNavigatorImpl get() {
    return newInstance(savedStateNavBackStackProvider.get(), mainScreenNavigatorProvider.get());
  }

  public static CommunityNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    return new CommunityNavigatorImpl_Factory(savedStateNavBackStackProvider, mainScreenNavigatorProvider);
  }

  // Direct construction path that takes both dependencies ready-made, in constructor order.
  public static CommunityNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack,
      MainScreenNavigator mainScreenNavigator) {
    return new CommunityNavigatorImpl(savedStateNavBackStack, mainScreenNavigator);
  }
}
