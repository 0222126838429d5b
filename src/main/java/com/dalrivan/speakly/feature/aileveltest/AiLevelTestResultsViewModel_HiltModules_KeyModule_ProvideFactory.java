package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiLevelTestResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Every call returns true, the constant from KeyModule.provide.
   */
  @Override
  public final Boolean get() {
    return AiLevelTestResultsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
