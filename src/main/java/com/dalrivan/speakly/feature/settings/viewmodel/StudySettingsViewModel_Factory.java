/*
 * Assisted factory for StudySettingsViewModel: get combines a caller-supplied SettingsNavigator
 * with one read from each of six providers, including a preferences DataStore. It passes the seven
 * values to newInstance, which calls the view model's constructor.
 * StudySettingsViewModel_Factory_Impl wraps this class to serve the StudySettingsViewModel.Factory
 * interface.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import androidx.datastore.core.DataStore;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature;
import com.dalrivan.speakly.feature.paywall.PaywallTracker;
import androidx.datastore.preferences.core.Preferences;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;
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
public final class StudySettingsViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LearningFocusFeature> learningFocusFeatureProvider;

  // Typed to DataStore<Preferences>, so the binding it reads must match that full generic type; it
  // is the fourth constructor argument.
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // PaywallTracker is the sixth constructor argument, after the dispatcher provider.
  private final Provider<PaywallTracker> paywallTrackerProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // Private, so instances come through create; each parameter goes unchanged into its matching
  // field.
  private StudySettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<PaywallTracker> paywallTrackerProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.learningFocusFeatureProvider = learningFocusFeatureProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.paywallTrackerProvider = paywallTrackerProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  // The navigator comes from the caller, so this class offers get(settingsNavigator) instead of
  // implementing Dagger's no-argument Factory.
  public StudySettingsViewModel get(SettingsNavigator settingsNavigator) {
    // Providers are read left to right in field order, and every call builds a new view model.
    return newInstance(settingsNavigator, userRepositoryProvider.get(), learningFocusFeatureProvider.get(), dataStoreProvider.get(), dispatcherProviderProvider.get(), paywallTrackerProvider.get(), screenViewTrackerProvider.get());
  }

  // Parameters follow the constructor's order; adding a dependency means changing this signature,
  // the constructor, get and newInstance together.
  public static StudySettingsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<LearningFocusFeature> learningFocusFeatureProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<PaywallTracker> paywallTrackerProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new StudySettingsViewModel_Factory(userRepositoryProvider, learningFocusFeatureProvider, dataStoreProvider, dispatcherProviderProvider, paywallTrackerProvider, screenViewTrackerProvider);
  }

  // Argument order must line up with StudySettingsViewModel's constructor, ending with the screen
  // view tracker in seventh place.
  public static StudySettingsViewModel newInstance(SettingsNavigator settingsNavigator, UserRepository userRepository, LearningFocusFeature learningFocusFeature, DataStore<Preferences> dataStore, DispatcherProvider dispatcherProvider, PaywallTracker paywallTracker, ScreenViewTracker screenViewTracker) {
    return new StudySettingsViewModel(settingsNavigator, userRepository, learningFocusFeature, dataStore, dispatcherProvider, paywallTracker, screenViewTracker);
  }
}
