/*
 * Exposes KeyModule.provide to the graph as a Factory<Boolean>. get and provide both return that
 * method's result, which is always true. create returns one shared instance from the nested holder
 * class, which the JVM initialises on first access without explicit locking.
 */
package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UncompletedExerciseListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UncompletedExerciseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UncompletedExerciseListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UncompletedExerciseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UncompletedExerciseListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
