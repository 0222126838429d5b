package com.dalrivan.speakly.feature.aitutorchat;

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
public final class AiTutorChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Returns the key-set flag from KeyModule.provide, which is always true.
  @Override
  public Boolean get() {
    return AiTutorChatViewModel_HiltModules.KeyModule.provide();
  }

  // Left empty because nothing in this class needs a shared instance.
  private static final class InstanceHolder {
  }
}
