/*
 * Exposes KeyModule's constant key-set entry through one shared Factory. create() returns the
 * holder's instance, and get() boxes the result of provide(), which delegates to
 * KeyModule.provide().
 */
package com.dalrivan.speakly.feature.leveltest;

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
public final class LevelTestEndViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LevelTestEndViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LevelTestEndViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first access to INSTANCE, so the JVM's class-initialisation
  // rules build the singleton lazily and only once.
  private static final class InstanceHolder {
    static final LevelTestEndViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LevelTestEndViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
