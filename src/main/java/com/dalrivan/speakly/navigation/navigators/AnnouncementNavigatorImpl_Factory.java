/*
 * Builds AnnouncementNavigatorImpl from the saved-state back stack, the main-screen navigator and
 * the user repository. create only stores the three providers. Each get asks them once each, in
 * that order, and passes the results to newInstance, so every get yields a new navigator.
 */
package com.dalrivan.speakly.navigation.navigators;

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
public final class AnnouncementNavigatorImpl_Factory implements Factory<AnnouncementNavigatorImpl> {
  private final Provider<SavedStateNavBackStack> savedStateNavBackStackProvider;

  // MainScreenNavigator lives in this same package, so it needs no import. It is requested as a
  // binding of its own, which lets this navigator depend on another navigator.
  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private AnnouncementNavigatorImpl_Factory(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateNavBackStackProvider = savedStateNavBackStackProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AnnouncementNavigatorImpl get() {
    return newInstance(savedStateNavBackStackProvider.get(), mainScreenNavigatorProvider.get(), userRepositoryProvider.get());
  }

  public static AnnouncementNavigatorImpl_Factory create(
      Provider<SavedStateNavBackStack> savedStateNavBackStackProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AnnouncementNavigatorImpl_Factory(savedStateNavBackStackProvider, mainScreenNavigatorProvider, userRepositoryProvider);
  }

  // The argument order is back stack, main-screen navigator, user repository, matching the
  // constructor. A mix-up between these distinct types fails to compile, but any constructor
  // change needs a matching edit here.
  public static AnnouncementNavigatorImpl newInstance(
      SavedStateNavBackStack savedStateNavBackStack, MainScreenNavigator mainScreenNavigator,
      UserRepository userRepository) {
    return new AnnouncementNavigatorImpl(savedStateNavBackStack, mainScreenNavigator, userRepository);
  }
}
