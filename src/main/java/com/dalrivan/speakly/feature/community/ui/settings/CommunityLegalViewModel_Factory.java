/*
 * Dagger factory for CommunityLegalViewModel. Its private constructor leaves create as the only
 * way to obtain one. Each get resolves the user and global repository providers anew and passes
 * the results to newInstance, which calls the constructor. No instance is kept, so every call
 * yields a new view model.
 */
package com.dalrivan.speakly.feature.community.ui.settings;

import dagger.internal.Factory;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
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
public final class CommunityLegalViewModel_Factory implements Factory<CommunityLegalViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private CommunityLegalViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public CommunityLegalViewModel get() {
    // The order is user repository, then global repository, matching newInstance; because the two
    // types differ, a swapped order would not compile.
    return newInstance(userRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static CommunityLegalViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider) {
    return new CommunityLegalViewModel_Factory(userRepositoryProvider, globalRepositoryProvider);
  }

  // Static entry for building the view model when both repositories are already resolved, without
  // going through the providers.
  public static CommunityLegalViewModel newInstance(UserRepository userRepository, GlobalRepository globalRepository) {
    return new CommunityLegalViewModel(userRepository, globalRepository);
  }
}
