/*
 * Dagger factory for the KeyModule boolean. get and the static provide both return
 * KeyModule.provide(), so the value is always true. create returns one shared instance held in a
 * nested holder class.
 */
package com.dalrivan.speakly.feature.listeningexercise;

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
public final class ListeningExerciseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListeningExerciseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListeningExerciseViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when create first touches this holder class, and JVM class
  // initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    static final ListeningExerciseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListeningExerciseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
