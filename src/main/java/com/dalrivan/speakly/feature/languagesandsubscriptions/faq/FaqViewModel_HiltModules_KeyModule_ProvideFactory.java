/*
 * Dagger factory for KeyModule's marker; get always returns true through KeyModule.provide.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return FaqViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
