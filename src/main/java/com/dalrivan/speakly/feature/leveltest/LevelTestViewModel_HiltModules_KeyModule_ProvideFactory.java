/*
 * Exposes KeyModule's key-set entry through one shared Factory. create() hands out the holder's
 * single instance, and get() returns provide(), which forwards to KeyModule.provide() and so
 * always yields true.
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
public final class LevelTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LevelTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LevelTestViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy-holder idiom: INSTANCE is created once, when the holder class is first initialised on
  // access.
  private static final class InstanceHolder {
    static final LevelTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LevelTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
