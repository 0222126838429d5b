/*
 * Builds WordsMilestoneViewModel for the injection graph: create wraps a UserRepository provider,
 * and each get call asks that provider for a repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.dalrivan.speakly.feature.studypopups.wordsmilestone;

import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WordsMilestoneViewModel_Factory implements Factory<WordsMilestoneViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private WordsMilestoneViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WordsMilestoneViewModel get() {
    // The provider is consulted on every call, so whether repeated calls share one repository
    // depends on how UserRepository is bound.
    return newInstance(userRepositoryProvider.get());
  }

  public static WordsMilestoneViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new WordsMilestoneViewModel_Factory(userRepositoryProvider);
  }

  public static WordsMilestoneViewModel newInstance(UserRepository userRepository) {
    return new WordsMilestoneViewModel(userRepository);
  }
}
