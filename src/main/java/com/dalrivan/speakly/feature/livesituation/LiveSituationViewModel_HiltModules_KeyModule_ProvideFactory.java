/*
 * Dagger factory for KeyModule's key set entry: get and the static provide both return
 * KeyModule.provide(), which is true. The factory holds no state, so create always returns one
 * shared instance from InstanceHolder.
 */
package com.dalrivan.speakly.feature.livesituation;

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
public final class LiveSituationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveSituationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveSituationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers building the instance until create first touches InstanceHolder.
     */
    static final LiveSituationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveSituationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
