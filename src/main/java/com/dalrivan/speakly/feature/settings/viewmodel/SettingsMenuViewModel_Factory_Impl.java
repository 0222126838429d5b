package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's assisted factory, taking the navigator at creation time.
 */
@DaggerGenerated
public final class SettingsMenuViewModel_Factory_Impl implements SettingsMenuViewModel.Factory {
  @Override
  public SettingsMenuViewModel create(SettingsNavigator navigator) {
    throw null;
  }
}
