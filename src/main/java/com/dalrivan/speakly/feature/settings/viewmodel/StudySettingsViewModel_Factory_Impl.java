/*
 * Serves the StudySettingsViewModel.Factory interface by forwarding create to
 * StudySettingsViewModel_Factory.get, which adds the injected dependencies to the given navigator.
 * createFactoryProvider exposes an Impl to the graph as a provider.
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
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudySettingsViewModel_Factory_Impl implements StudySettingsViewModel.Factory {
  private final StudySettingsViewModel_Factory delegateFactory;

  // Package-private; outside this package an Impl is reached through createFactoryProvider.
  StudySettingsViewModel_Factory_Impl(StudySettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StudySettingsViewModel create(SettingsNavigator settingsNavigator) {
    // Passes the navigator through unchanged; each call yields a new view model.
    return delegateFactory.get(settingsNavigator);
  }

  public static Provider<StudySettingsViewModel.Factory> createFactoryProvider(StudySettingsViewModel_Factory delegateFactory) {
    // One Impl is made here and returned by every get of the InstanceFactory.
    return InstanceFactory.create(new StudySettingsViewModel_Factory_Impl(delegateFactory));
  }
}
