package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChangeBlangViewModel_Factory_Impl implements ChangeBlangViewModel.Factory {
  @Override
  public ChangeBlangViewModel create(LanguagesAndSubscriptionsNavigator navigator) {
    // Creating a view model through this implementation always throws, whatever navigator is
    // passed.
    throw null;
  }
}
