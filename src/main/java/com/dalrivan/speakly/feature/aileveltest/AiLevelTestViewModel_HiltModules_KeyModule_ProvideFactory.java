/*
 * Supplies the KeyModule entry as a Factory<Boolean>: get and the static provide both return
 * KeyModule.provide(), which is always true. Because there is no state, create hands out a single
 * shared instance held in the nested InstanceHolder.
 */
package com.dalrivan.speakly.feature.aileveltest;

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
public final class AiLevelTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiLevelTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiLevelTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AiLevelTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiLevelTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
