/*
 * Builds MainScreenNavigatorImpl for Dagger from three dependencies: the saved-state back stack, a
 * CommunityRepository and a UserRepository. create stores one provider for each, and every get
 * resolves all three and passes them to newInstance, which calls the constructor. The factory
 * holds no navigator, so each get gives a new one.
 */
package com.dalrivan.speakly.navigation.navigators;

import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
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
public final class MainScreenNavigatorImpl_Factory implements Factory<MainScreenNavigatorImpl> {
  // The three providers are held as given and are consulted only inside get.
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private MainScreenNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MainScreenNavigatorImpl get() {
    // The argument order must match the parameter order of newInstance: back stack first, then the
    // community repository, then the user repository. The providers are resolved in that same
    // left-to-right order.
    return newInstance(savedStateNavBackStackProvider.get(), communityRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MainScreenNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainScreenNavigatorImpl_Factory(savedStateNavBackStackProvider, communityRepositoryProvider, userRepositoryProvider);
  }

  public static MainScreenNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack,
      CommunityRepository communityRepository, UserRepository userRepository) {
    return new MainScreenNavigatorImpl(savedStateNavBackStack, communityRepository, userRepository);
  }
}
