/*
 * Builds AiTutorChatNavigatorImpl from the saved-state navigation back stack. Building this
 * factory through create resolves nothing. Each get asks the stored provider for a back stack and
 * constructs a new navigator with it, and newInstance offers the same construction to callers that
 * already have a back stack.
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
public final class AiTutorChatNavigatorImpl_Factory implements Factory<AiTutorChatNavigatorImpl> {
  // Queried once per get and never cached here, so repeated gets may share a back stack only if
  // the provider returns the same one.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private AiTutorChatNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
  }

  @Override
  public AiTutorChatNavigatorImpl get() {
    return newInstance(savedStateNavBackStackProvider.get());
  }

  public static AiTutorChatNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider) {
    return new AiTutorChatNavigatorImpl_Factory(savedStateNavBackStackProvider);
  }

  public static AiTutorChatNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack) {
    return new AiTutorChatNavigatorImpl(savedStateNavBackStack);
  }
}
