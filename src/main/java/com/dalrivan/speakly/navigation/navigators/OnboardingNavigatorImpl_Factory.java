/*
 * Builds OnboardingNavigatorImpl objects for Dagger from a saved-state back stack and a
 * PostAuthCommunityRouter. create stores a provider for each, and get resolves both and passes
 * them to newInstance. newInstance calls the constructor, so every get produces a separate
 * navigator.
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
public final class OnboardingNavigatorImpl_Factory implements Factory<OnboardingNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // The router provider can be backed by PostAuthCommunityRouter_Factory, which itself needs a
  // back stack and a CommunityRepository.
  private final Provider<PostAuthCommunityRouter> postAuthCommunityRouterProvider;

  private OnboardingNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<PostAuthCommunityRouter> postAuthCommunityRouterProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.postAuthCommunityRouterProvider = postAuthCommunityRouterProvider;
  }

  @Override
  public OnboardingNavigatorImpl get() {
    // The back stack is resolved first, then the router, matching the parameter order of
    // newInstance.
    return newInstance(savedStateNavBackStackProvider.get(), postAuthCommunityRouterProvider.get());
  }

  public static OnboardingNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<PostAuthCommunityRouter> postAuthCommunityRouterProvider) {
    return new OnboardingNavigatorImpl_Factory(savedStateNavBackStackProvider, postAuthCommunityRouterProvider);
  }

  // Lets a caller pass ready instances of both dependencies.
  public static OnboardingNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack,
      PostAuthCommunityRouter postAuthCommunityRouter) {
    return new OnboardingNavigatorImpl(savedStateNavBackStack, postAuthCommunityRouter);
  }
}
