/*
 * Supplies the Boolean for the KeyModule key-set entry by calling KeyModule.provide, which always
 * returns true. The nested InstanceHolder has no members.
 */
package com.dalrivan.speakly.feature.wordbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WordBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return WordBankViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
