/*
 * Dagger factory for the KeyModule entry: get and the static provide both delegate to
 * KeyModule.provide, which returns true. Because it holds no state, create returns the single
 * shared instance in InstanceHolder.
 */
package com.dalrivan.speakly.feature.grammarpractice;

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
public final class GrammarPracticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GrammarPracticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GrammarPracticeViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder class: INSTANCE is built when this class is first initialized, which is on the
  // first create call.
  private static final class InstanceHolder {
    static final GrammarPracticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrammarPracticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
