/*
 * Builds UncompletedExerciseListViewModel instances that take a navigator and an
 * isListeningExercise flag from the caller, plus four dependencies from injected providers. get
 * fetches from each provider on every call and hands all six values to newInstance, which calls
 * the constructor directly. create is the only way to make the factory, since the constructor is
 * private.
 */
package com.dalrivan.speakly.feature.explore;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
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
    "rawtypes"
})
public final class UncompletedExerciseListViewModel_Factory {
  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Provider order here is feature flags then dispatcher, the reverse of ExploreViewModel_Factory.
  // create and newInstance follow the same order.
  private UncompletedExerciseListViewModel_Factory(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // Each call gets a fresh value from every provider. Whether instances repeat depends on scoping
  // outside this class.
  public UncompletedExerciseListViewModel get(ExploreNavigator navigator, boolean isListeningExercise) {
    return newInstance(navigator, isListeningExercise, studyRepositoryProvider.get(), userRepositoryProvider.get(), featureFlagsProvider.get(), dispatcherProviderProvider.get());
  }

  public static UncompletedExerciseListViewModel_Factory create(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new UncompletedExerciseListViewModel_Factory(studyRepositoryProvider, userRepositoryProvider, featureFlagsProvider, dispatcherProviderProvider);
  }

  // Parameter order matches the UncompletedExerciseListViewModel constructor, so a constructor
  // change must be mirrored here.
  public static UncompletedExerciseListViewModel newInstance(ExploreNavigator navigator, boolean isListeningExercise, StudyRepository studyRepository, UserRepository userRepository, FeatureFlags featureFlags, DispatcherProvider dispatcherProvider) {
    return new UncompletedExerciseListViewModel(navigator, isListeningExercise, studyRepository, userRepository, featureFlags, dispatcherProvider);
  }
}
