/*
 * Dagger factory for KeyModule's Boolean map entry. get calls the static provide method, which
 * returns true, so the value carries nothing beyond the key's presence.
 */
package com.dalrivan.speakly.feature.myresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyResultsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return MyResultsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
