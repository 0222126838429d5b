/*
 * Supplies KeyModule's key-set entry to Dagger. get delegates to KeyModule.provide, so every call
 * returns true, and the object keeps no state.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return RequestLanguageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
