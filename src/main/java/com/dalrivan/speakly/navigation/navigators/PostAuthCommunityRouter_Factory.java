/*
 * Builds PostAuthCommunityRouter objects for Dagger from a saved-state back stack and a
 * CommunityRepository. The guest sign-up and onboarding navigator factories both depend on this
 * router type, so this factory can sit behind their router providers. Each get resolves both
 * providers and constructs the router through newInstance.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, and this factory hands out a separate router on each get rather than a
 * shared one.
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
public final class PostAuthCommunityRouter_Factory implements Factory<PostAuthCommunityRouter> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private PostAuthCommunityRouter_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public PostAuthCommunityRouter get() {
    // The back stack is resolved before the repository, in the parameter order newInstance
    // expects.
    return newInstance(savedStateNavBackStackProvider.get(), communityRepositoryProvider.get());
  }

  public static PostAuthCommunityRouter_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new PostAuthCommunityRouter_Factory(savedStateNavBackStackProvider, communityRepositoryProvider);
  }

  public static PostAuthCommunityRouter newInstance(SavedStateNavBackStack savedStateNavBackStack,
      CommunityRepository communityRepository) {
    return new PostAuthCommunityRouter(savedStateNavBackStack, communityRepository);
  }
}
