package com.dalrivan.speakly.feature.languagesandsubscriptions.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqViewModel_Factory {
  /**
   * Holds no dependencies; the view model is built through the assisted factory.
   */
  public FaqViewModel_Factory() {
  }
}
