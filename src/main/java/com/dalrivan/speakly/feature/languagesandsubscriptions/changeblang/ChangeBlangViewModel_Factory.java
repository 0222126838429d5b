package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeBlangViewModel_Factory {
  /**
   * Holds no dependencies; the view model is built through the assisted factory.
   */
  public ChangeBlangViewModel_Factory() {
  }
}
