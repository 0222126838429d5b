/*
 * Supplies the Boolean value of KeyModule's key-set entry. Each get calls the static
 * KeyModule.provide, so it always returns true, builds nothing and keeps no state.
 */
package com.dalrivan.speakly.myaitutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAiTutorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return MyAiTutorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
