package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's assisted factory, taking the navigator at creation time.
 */
@DaggerGenerated
public final class StudySettingsViewModel_Factory_Impl implements StudySettingsViewModel.Factory {
  @Override
  public StudySettingsViewModel create(SettingsNavigator navigator) {
    throw null;
  }
}
