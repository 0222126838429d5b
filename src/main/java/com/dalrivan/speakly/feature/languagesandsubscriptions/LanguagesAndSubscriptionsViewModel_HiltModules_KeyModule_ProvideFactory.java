/*
 * Serves KeyModule's key-set value to Dagger. get returns KeyModule.provide, which is the constant
 * true, boxed as a Boolean on each call.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguagesAndSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return LanguagesAndSubscriptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Declares no members and is not referenced by get.
   */
  private static final class InstanceHolder {
  }
}
