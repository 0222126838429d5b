/*
 * Builds AiLevelTestNavigatorImpl on top of the saved-state navigation back stack. The factory
 * holds only the back-stack provider, which create stores untouched. Each get resolves the
 * provider anew and wraps the result in a fresh navigator, while newInstance takes a back stack
 * directly and skips the provider.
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
public final class AiLevelTestNavigatorImpl_Factory implements Factory<AiLevelTestNavigatorImpl> {
  // This factory never caches the value it gets, so any sharing of one back stack comes from the
  // provider's own binding.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private AiLevelTestNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public AiLevelTestNavigatorImpl get() {
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static AiLevelTestNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new AiLevelTestNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  public static AiLevelTestNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new AiLevelTestNavigatorImpl(savedStateNavBackStack);
  }
}
