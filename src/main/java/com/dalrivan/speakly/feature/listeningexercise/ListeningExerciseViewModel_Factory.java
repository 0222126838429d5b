/*
 * Builds ListeningExerciseViewModel instances from two values the caller supplies (the navigator
 * and the exercise id) plus five dependencies taken from providers. create stores the providers.
 * Each get call then resolves all five providers again and passes everything, in constructor
 * order, to newInstance, which calls the view model constructor directly. Nothing is cached
 * between calls, so every get yields a new view model.
 */
package com.dalrivan.speakly.feature.listeningexercise;

import android.content.Context;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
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
public final class ListeningExerciseViewModel_Factory {
  // Providers are stored instead of resolved values so that each get call asks them again; whether
  // that returns a shared or a fresh object depends on how each dependency is bound.
  private final Provider<Context> contextProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private ListeningExerciseViewModel_Factory(Provider<Context> contextProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Joins the per-call navigator and exerciseId with the five provider results. No argument is
  // checked here, so a null navigator reaches the constructor unchanged.
  public ListeningExerciseViewModel get(ListeningExerciseNavigator navigator, long exerciseId) {
    return newInstance(navigator, exerciseId, contextProvider.get(), studyRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProviderProvider.get(), analyticsProvider.get());
  }

  // The only way to build this factory from outside, since the constructor is private.
  public static ListeningExerciseViewModel_Factory create(Provider<Context> contextProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new ListeningExerciseViewModel_Factory(contextProvider, studyRepositoryProvider, userRepositoryProvider, dispatcherProviderProvider, analyticsProvider);
  }

  // Static so that code already holding resolved dependencies can build a view model without going
  // through providers.
  public static ListeningExerciseViewModel newInstance(ListeningExerciseNavigator navigator, long exerciseId, Context context, StudyRepository studyRepository, UserRepository userRepository, DispatcherProvider dispatcherProvider, SpeaklyAnalytics analytics) {
    return new ListeningExerciseViewModel(navigator, exerciseId, context, studyRepository, userRepository, dispatcherProvider, analytics);
  }
}
