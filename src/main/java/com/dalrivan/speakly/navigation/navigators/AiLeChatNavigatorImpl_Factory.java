/*
 * Builds AiLeChatNavigatorImpl around the saved-state navigation back stack. create stores the
 * back-stack provider without calling it. Every get asks the provider again and constructs a new
 * navigator, so no navigator is kept between calls, and newInstance serves callers that already
 * hold a back stack.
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
public final class AiLeChatNavigatorImpl_Factory implements Factory<AiLeChatNavigatorImpl> {
  // Whether navigators share one back stack depends on how this provider is bound, not on this
  // factory.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private AiLeChatNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public AiLeChatNavigatorImpl get() {
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static AiLeChatNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new AiLeChatNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  public static AiLeChatNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new AiLeChatNavigatorImpl(savedStateNavBackStack);
  }
}
