/*
 * Supplies the key-set marker value for MicroFixChatViewModel: get and provide both forward to
 * KeyModule.provide, which returns true. create always returns one shared instance, built on first
 * use of the nested holder class.
 */
package com.dalrivan.speakly.feature.microfix;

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
public final class MicroFixChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MicroFixChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MicroFixChatViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy-holder idiom: the JVM initialises INSTANCE once, on first access, without explicit
  // locking.
  private static final class InstanceHolder {
    static final MicroFixChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroFixChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
