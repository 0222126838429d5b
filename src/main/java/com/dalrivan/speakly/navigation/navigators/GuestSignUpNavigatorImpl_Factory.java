/*
 * Builds GuestSignUpNavigatorImpl objects for Dagger. create wraps the two dependency providers.
 * Each get call pulls a back stack and a PostAuthCommunityRouter from those providers and passes
 * both to newInstance, which calls the constructor. The factory keeps no instance of its own, so
 * every get yields a new navigator.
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
public final class GuestSignUpNavigatorImpl_Factory implements Factory<GuestSignUpNavigatorImpl> {
  // Queried on every get and never cached here.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // This provider can be backed by PostAuthCommunityRouter_Factory.
  private final Provider<PostAuthCommunityRouter> postAuthCommunityRouterProvider;

  private GuestSignUpNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<PostAuthCommunityRouter> postAuthCommunityRouterProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.postAuthCommunityRouterProvider = postAuthCommunityRouterProvider;
  }

  @Override
  public GuestSignUpNavigatorImpl get() {
    // Java evaluates arguments left to right, so the back stack is resolved before the router,
    // matching the parameter order of newInstance.
    return newInstance(savedStateNavBackStackProvider.get(), postAuthCommunityRouterProvider.get());
  }

  public static GuestSignUpNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<PostAuthCommunityRouter> postAuthCommunityRouterProvider) {
    return new GuestSignUpNavigatorImpl_Factory(savedStateNavBackStackProvider, postAuthCommunityRouterProvider);
  }

  public static GuestSignUpNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack,
      PostAuthCommunityRouter postAuthCommunityRouter) {
    return new GuestSignUpNavigatorImpl(savedStateNavBackStack, postAuthCommunityRouter);
  }
}
