/*
 * Dagger factory for WordBankNavigatorImpl, which depends only on the saved-state navigation back
 * stack. create keeps the provider without calling it. Each get call obtains a back stack from it
 * and passes it to newInstance, returning a new navigator per call.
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
public final class WordBankNavigatorImpl_Factory implements Factory<WordBankNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private WordBankNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public WordBankNavigatorImpl get() {
    // The provider is asked once per call, so two get calls make two navigators, whatever the
    // provider returns.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static WordBankNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new WordBankNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // Path for callers that hold a back stack already; it is handed to the constructor unchanged.
  public static WordBankNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack) {
    return new WordBankNavigatorImpl(savedStateNavBackStack);
  }
}
