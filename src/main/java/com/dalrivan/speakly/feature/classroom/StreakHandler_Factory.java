/*
 * Dagger factory for StreakHandler, built from UserRepository, ClassroomLogic, ScreenViewTracker
 * and a DispatcherProvider. create stores the four providers. Each get asks them once, in field
 * order, and newInstance passes the values to the StreakHandler constructor, so every call returns
 * a new StreakHandler. ClassroomViewModel_Factory takes a StreakHandler provider and the same four
 * types directly.
 */
package com.dalrivan.speakly.feature.classroom;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StreakHandler_Factory implements Factory<StreakHandler> {
  // Field order matches the constructor, get, create and newInstance, so a new dependency has to
  // be added at the same position in each of them.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClassroomLogic> classroomLogicProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private StreakHandler_Factory(Provider<UserRepository> userRepositoryProvider, Provider<ClassroomLogic> classroomLogicProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.classroomLogicProvider = classroomLogicProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public StreakHandler get() {
    // Arguments are evaluated left to right, so userRepositoryProvider is asked first. If any
    // provider throws, the later ones are not asked and no StreakHandler is created.
    return newInstance(userRepositoryProvider.get(), classroomLogicProvider.get(), screenViewTrackerProvider.get(), dispatcherProviderProvider.get());
  }

  public static StreakHandler_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<ClassroomLogic> classroomLogicProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new StreakHandler_Factory(userRepositoryProvider, classroomLogicProvider, screenViewTrackerProvider, dispatcherProviderProvider);
  }

  public static StreakHandler newInstance(UserRepository userRepository, ClassroomLogic classroomLogic, ScreenViewTracker screenViewTracker, DispatcherProvider dispatcherProvider) {
    return new StreakHandler(userRepository, classroomLogic, screenViewTracker, dispatcherProvider);
  }
}
