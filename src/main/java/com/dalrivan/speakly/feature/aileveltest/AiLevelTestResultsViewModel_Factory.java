package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiLevelTestResultsViewModel_Factory {
  /**
   * Holder class with no members; it holds no shared instance.
   */
  private static final class InstanceHolder {
  }
}
