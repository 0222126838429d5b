package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;

import dagger.internal.DaggerGenerated;

/**
 * Implements the view model's assisted factory, taking the navigator at creation time.
 */
@DaggerGenerated
public final class AccountViewModel_Factory_Impl implements AccountViewModel.Factory {
  @Override
  public AccountViewModel create(SettingsNavigator navigator) {
    throw null;
  }
}
