package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provider for the KeyModule entry; get always yields true.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UncompletedExerciseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return UncompletedExerciseListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
