/*
 * Supplies the Boolean for KeyModule.provide. get and the static provide both forward to
 * KeyModule.provide. create hands out one shared instance kept in InstanceHolder, which the JVM
 * initializes on first access to that holder.
 */
package com.dalrivan.speakly.feature.ailechat;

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
public final class AiLeChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiLeChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiLeChatViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder class, so INSTANCE is built only when create first reads it.
  private static final class InstanceHolder {
    static final AiLeChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiLeChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
