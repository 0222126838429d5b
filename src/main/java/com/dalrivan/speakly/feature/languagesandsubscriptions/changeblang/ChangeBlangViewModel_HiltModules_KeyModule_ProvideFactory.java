/*
 * Dagger factory for KeyModule's marker binding; get calls KeyModule.provide, so it always returns
 * true.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeBlangViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return ChangeBlangViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
