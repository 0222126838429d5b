/*
 * Creates StudyAreaViewModel instances from one navigator supplied on each call, plus twenty
 * dependencies held as providers. These range from repositories and feature flags to popups,
 * analytics and the voice recognition engine. create is the only way to build the factory, and
 * StudyAreaViewModel_Factory_Impl calls get with the navigator. get resolves every provider and
 * forwards the results, navigator first, to newInstance, which calls the view model constructor
 * directly. The twenty dependencies appear in one fixed order in the fields, the constructor,
 * create, get and newInstance, and that order must be kept identical wherever a dependency is
 * added or removed.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.androidutils.support.Support;
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature;
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature;
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator;
import com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestions;
import com.dalrivan.speakly.feature.studyarea.repository.StudyAreaRepository;
import com.dalrivan.speakly.feature.studypopups.StudyPopups;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StudyAreaViewModel: the injected dependencies come from providers, the assisted ones from
 * the caller of StudyAreaViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StudyAreaViewModel_Factory {
  // All twenty dependencies are held as providers rather than values, so building the factory
  // resolves nothing. Each provider is asked only inside get, once per view model.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // The first-day goal and learning focus features reach the view model directly here, while
  // DailyGoalDelegateImpl and LearningFocusDelegateImpl in this package are also built from these
  // feature types. Whether the view model and a delegate see the same feature object therefore
  // depends on how the feature is bound.
  private final Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider;

  private final Provider<LearningFocusFeature> learningFocusFeatureProvider;

  private final Provider<StudyAreaRepository> studyAreaRepositoryProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  // This Preferences DataStore has the same declared type that
  // StudyPopupsLocalDataSourceImpl_Factory takes. Whether both receive one store depends on the
  // binding behind the provider.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<KeyboardSuggestions> keyboardSuggestionsProvider;

  private final Provider<StudyPopups> studyPopupsProvider;

  private final Provider<SoftNudgeFeature> softNudgeFeatureProvider;

  // The four delegates are declared by their delegate types, not by the Impl classes built by the
  // factories in this package. The binding behind each provider decides which implementation
  // arrives.
  private final Provider<DailyGoalDelegate> dailyGoalDelegateProvider;

  private final Provider<StreakDelegate> streakDelegateProvider;

  private final Provider<FavouriteDelegate> favouriteDelegateProvider;

  private final Provider<LearningFocusDelegate> learningFocusDelegateProvider;

  private final Provider<Support> supportProvider;

  private final Provider<SpeaklyAnalytics> speaklyAnalyticsProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppSessionFeature> appSessionFeatureProvider;

  // This is the last of the twenty providers. The constructor, create, get and newInstance all
  // list them in this same order.
  private final Provider<VoiceRecognitionEngine> voiceRecognitionEngineProvider;

  // The constructor is private, so create is its only caller. It stores each provider unchanged
  // and resolves none.
  private StudyAreaViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<StudyAreaRepository> studyAreaRepositoryProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<KeyboardSuggestions> keyboardSuggestionsProvider, Provider<StudyPopups> studyPopupsProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<DailyGoalDelegate> dailyGoalDelegateProvider, Provider<StreakDelegate> streakDelegateProvider, Provider<FavouriteDelegate> favouriteDelegateProvider, Provider<LearningFocusDelegate> learningFocusDelegateProvider, Provider<Support> supportProvider, Provider<SpeaklyAnalytics> speaklyAnalyticsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<VoiceRecognitionEngine> voiceRecognitionEngineProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.firstDayGoalFeatureProvider = firstDayGoalFeatureProvider;
    this.learningFocusFeatureProvider = learningFocusFeatureProvider;
    this.studyAreaRepositoryProvider = studyAreaRepositoryProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.keyboardSuggestionsProvider = keyboardSuggestionsProvider;
    this.studyPopupsProvider = studyPopupsProvider;
    this.softNudgeFeatureProvider = softNudgeFeatureProvider;
    this.dailyGoalDelegateProvider = dailyGoalDelegateProvider;
    this.streakDelegateProvider = streakDelegateProvider;
    this.favouriteDelegateProvider = favouriteDelegateProvider;
    this.learningFocusDelegateProvider = learningFocusDelegateProvider;
    this.supportProvider = supportProvider;
    this.speaklyAnalyticsProvider = speaklyAnalyticsProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appSessionFeatureProvider = appSessionFeatureProvider;
    this.voiceRecognitionEngineProvider = voiceRecognitionEngineProvider;
  }

  // Builds one view model per call. Java evaluates arguments left to right, so the providers are
  // asked in field order, from the user repository first to the voice recognition engine last. If
  // one throws, the providers after it are never asked and no view model is created. Each call
  // asks every provider again, so view models from two calls share a dependency only when its
  // provider returns the same object.
  public StudyAreaViewModel get(StudyAreaNavigator navigator) {
    return newInstance(navigator, userRepositoryProvider.get(), featureFlagsProvider.get(), dispatcherProviderProvider.get(), firstDayGoalFeatureProvider.get(), learningFocusFeatureProvider.get(), studyAreaRepositoryProvider.get(), studyRepositoryProvider.get(), dataStoreProvider.get(), keyboardSuggestionsProvider.get(), studyPopupsProvider.get(), softNudgeFeatureProvider.get(), dailyGoalDelegateProvider.get(), streakDelegateProvider.get(), favouriteDelegateProvider.get(), learningFocusDelegateProvider.get(), supportProvider.get(), speaklyAnalyticsProvider.get(), screenViewTrackerProvider.get(), appSessionFeatureProvider.get(), voiceRecognitionEngineProvider.get());
  }

  // Takes the providers in the same order as the constructor and returns a fresh factory each
  // time. Nothing is cached here.
  public static StudyAreaViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<FirstDayGoalFeature> firstDayGoalFeatureProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<StudyAreaRepository> studyAreaRepositoryProvider, Provider<StudyRepository> studyRepositoryProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<KeyboardSuggestions> keyboardSuggestionsProvider, Provider<StudyPopups> studyPopupsProvider, Provider<SoftNudgeFeature> softNudgeFeatureProvider, Provider<DailyGoalDelegate> dailyGoalDelegateProvider, Provider<StreakDelegate> streakDelegateProvider, Provider<FavouriteDelegate> favouriteDelegateProvider, Provider<LearningFocusDelegate> learningFocusDelegateProvider, Provider<Support> supportProvider, Provider<SpeaklyAnalytics> speaklyAnalyticsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<VoiceRecognitionEngine> voiceRecognitionEngineProvider) {
    return new StudyAreaViewModel_Factory(userRepositoryProvider, featureFlagsProvider, dispatcherProviderProvider, firstDayGoalFeatureProvider, learningFocusFeatureProvider, studyAreaRepositoryProvider, studyRepositoryProvider, dataStoreProvider, keyboardSuggestionsProvider, studyPopupsProvider, softNudgeFeatureProvider, dailyGoalDelegateProvider, streakDelegateProvider, favouriteDelegateProvider, learningFocusDelegateProvider, supportProvider, speaklyAnalyticsProvider, screenViewTrackerProvider, appSessionFeatureProvider, voiceRecognitionEngineProvider);
  }

  // Calls the constructor directly, with no providers involved, for callers that already hold
  // every dependency. The navigator comes first, then the twenty dependencies in field order. This
  // list must stay aligned with the parameter list of the StudyAreaViewModel constructor.
  public static StudyAreaViewModel newInstance(StudyAreaNavigator navigator, UserRepository userRepository, FeatureFlags featureFlags, DispatcherProvider dispatcherProvider, FirstDayGoalFeature firstDayGoalFeature, LearningFocusFeature learningFocusFeature, StudyAreaRepository studyAreaRepository, StudyRepository studyRepository, DataStore<Preferences> dataStore, KeyboardSuggestions keyboardSuggestions, StudyPopups studyPopups, SoftNudgeFeature softNudgeFeature, DailyGoalDelegate dailyGoalDelegate, StreakDelegate streakDelegate, FavouriteDelegate favouriteDelegate, LearningFocusDelegate learningFocusDelegate, Support support, SpeaklyAnalytics speaklyAnalytics, ScreenViewTracker screenViewTracker, AppSessionFeature appSessionFeature, VoiceRecognitionEngine voiceRecognitionEngine) {
    return new StudyAreaViewModel(navigator, userRepository, featureFlags, dispatcherProvider, firstDayGoalFeature, learningFocusFeature, studyAreaRepository, studyRepository, dataStore, keyboardSuggestions, studyPopups, softNudgeFeature, dailyGoalDelegate, streakDelegate, favouriteDelegate, learningFocusDelegate, support, speaklyAnalytics, screenViewTracker, appSessionFeature, voiceRecognitionEngine);
  }
}
