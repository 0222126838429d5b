/*
 * Provides SentenceChallengeNavigatorImpl to Dagger. create captures a provider for the
 * saved-state back stack, and each get resolves it and constructs the navigator through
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
public final class SentenceChallengeNavigatorImpl_Factory implements Factory<SentenceChallengeNavigatorImpl> {
  // The single dependency. It is read only inside get, so resolution waits until a navigator is
  // asked for.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // Private; use create.
  private SentenceChallengeNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public SentenceChallengeNavigatorImpl get() {
    // Returns a fresh navigator on each call.
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static SentenceChallengeNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new SentenceChallengeNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  // A static constructor wrapper that takes the back stack directly.
  public static SentenceChallengeNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new SentenceChallengeNavigatorImpl(savedStateNavBackStack);
  }
}
