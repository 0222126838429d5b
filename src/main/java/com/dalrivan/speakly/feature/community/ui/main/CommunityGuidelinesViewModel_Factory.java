/*
 * Builds CommunityGuidelinesViewModel objects from a user repository and a global repository, with
 * no call-time arguments. It implements Factory so the component can use it as a provider. create
 * stores the two providers, and get reads each once per call and hands the values to newInstance,
 * which runs the constructor.
 */
package com.dalrivan.speakly.feature.community.ui.main;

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
public final class CommunityGuidelinesViewModel_Factory implements Factory<CommunityGuidelinesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<GlobalRepository> globalRepositoryProvider;

  // Private, so create is the only entry; neither provider is checked for null.
  private CommunityGuidelinesViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalRepositoryProvider = globalRepositoryProvider;
  }

  @Override
  public CommunityGuidelinesViewModel get() {
    // The order is user repository then global repository, as the constructor expects; no result
    // is cached, so each call makes a new view model.
    return newInstance(userRepositoryProvider.get(), globalRepositoryProvider.get());
  }

  public static CommunityGuidelinesViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<GlobalRepository> globalRepositoryProvider) {
    return new CommunityGuidelinesViewModel_Factory(userRepositoryProvider, globalRepositoryProvider);
  }

  public static CommunityGuidelinesViewModel newInstance(UserRepository userRepository, GlobalRepository globalRepository) {
    return new CommunityGuidelinesViewModel(userRepository, globalRepository);
  }
}
