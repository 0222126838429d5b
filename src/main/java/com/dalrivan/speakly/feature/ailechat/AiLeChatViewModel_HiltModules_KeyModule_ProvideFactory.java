package com.dalrivan.speakly.feature.ailechat;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AiLeChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Delegates to the module's provide method, so it always yields true.
  @Override
  public Boolean get() {
    return AiLeChatViewModel_HiltModules.KeyModule.provide();
  }

  // Holds no instance here; the factory is not cached as a singleton.
  private static final class InstanceHolder {
  }
}
