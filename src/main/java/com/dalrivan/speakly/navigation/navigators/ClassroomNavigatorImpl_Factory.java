/*
 * Builds ClassroomNavigatorImpl from four dependencies: the saved-state back stack, the community
 * repository, the user repository and the main-screen navigator. create stores the providers
 * without calling them. get asks each provider exactly once, in that fixed order, and passes the
 * four results to newInstance, so every call creates a new navigator and may trigger building
 * whatever those providers construct.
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
public final class ClassroomNavigatorImpl_Factory implements Factory<ClassroomNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // This type is in the same package, so it needs no import. As the last constructor parameter, it
  // is the last provider queried in get.
  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private ClassroomNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
  }

  @Override
  public ClassroomNavigatorImpl get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later providers
    // are not called and no navigator is created.
    return newInstance(savedStateNavBackStackProvider.get(), communityRepositoryProvider.get(), userRepositoryProvider.get(), mainScreenNavigatorProvider.get());
  }

  public static ClassroomNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider) {
    return new ClassroomNavigatorImpl_Factory(savedStateNavBackStackProvider, communityRepositoryProvider, userRepositoryProvider, mainScreenNavigatorProvider);
  }

  // The parameters mirror the constructor order. The two repositories have distinct types, so
  // swapping them would not compile, but a constructor change needs a matching edit here.
  public static ClassroomNavigatorImpl newInstance(SavedStateNavBackStack savedStateNavBackStack,
      CommunityRepository communityRepository, UserRepository userRepository,
      MainScreenNavigator mainScreenNavigator) {
    return new ClassroomNavigatorImpl(savedStateNavBackStack, communityRepository, userRepository, mainScreenNavigator);
  }
}
