/*
 * Supplies the KeyModule map value as a Dagger Factory. Each get call delegates to
 * KeyModule.provide, which returns true, and that value is boxed to Boolean.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return ChooseLanguageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {

  }
}
