/*
 * Supplies the KeyModule map value as a provider. get and provide both return KeyModule.provide(),
 * which is true, and create always returns one shared instance.
 */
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
    "rawtypes"
})
public final class TopicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopicListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the shared instance until create first touches it, and class
  // initialisation makes that step thread-safe.
  private static final class InstanceHolder {
    static final TopicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
