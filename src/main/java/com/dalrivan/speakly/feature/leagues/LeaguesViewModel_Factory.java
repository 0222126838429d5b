package com.dalrivan.speakly.feature.leagues;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaguesViewModel_Factory {
  /**
   * Holds no dependencies; the view model is built through the assisted factory.
   */
  public LeaguesViewModel_Factory() {
  }
}
