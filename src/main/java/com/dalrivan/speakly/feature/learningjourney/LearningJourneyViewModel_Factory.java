/*
 * Assembles LearningJourneyViewModel instances from a navigator supplied by the caller plus four
 * values taken from injected providers: study repository, user repository, feature flags and
 * dispatcher provider. get takes the navigator as an argument, so the class implements no
 * no-argument Factory interface; LearningJourneyViewModel_Factory_Impl wraps it and forwards
 * create(navigator) here. Each get call reads all four providers again and hands everything to
 * newInstance.
 */
package com.dalrivan.speakly.feature.learningjourney;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LearningJourneyViewModel_Factory {
  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private LearningJourneyViewModel_Factory(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // The navigator is passed through unchanged as the first argument, and the four providers are
  // queried in field order. newInstance uses new, so every call yields a distinct view model
  // object.
  public LearningJourneyViewModel get(LearningJourneyNavigator navigator) {
    return newInstance(navigator, studyRepositoryProvider.get(), userRepositoryProvider.get(), featureFlagsProvider.get(), dispatcherProviderProvider.get());
  }

  public static LearningJourneyViewModel_Factory create(Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new LearningJourneyViewModel_Factory(studyRepositoryProvider, userRepositoryProvider, featureFlagsProvider, dispatcherProviderProvider);
  }

  // Static entry point that bypasses the providers entirely; the argument order mirrors the view
  // model constructor exactly.
  public static LearningJourneyViewModel newInstance(LearningJourneyNavigator navigator, StudyRepository studyRepository, UserRepository userRepository, FeatureFlags featureFlags, DispatcherProvider dispatcherProvider) {
    return new LearningJourneyViewModel(navigator, studyRepository, userRepository, featureFlags, dispatcherProvider);
  }
}
