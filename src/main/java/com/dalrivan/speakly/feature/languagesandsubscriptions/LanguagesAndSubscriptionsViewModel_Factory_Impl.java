package com.dalrivan.speakly.feature.languagesandsubscriptions;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory for the view model; create always throws a NullPointerException, so the
 * navigator is never used.
 */
@DaggerGenerated
public final class LanguagesAndSubscriptionsViewModel_Factory_Impl implements LanguagesAndSubscriptionsViewModel.Factory {
  @Override
  public final LanguagesAndSubscriptionsViewModel create(
      LanguagesAndSubscriptionsNavigator navigator) {
    throw null;
  }
}
