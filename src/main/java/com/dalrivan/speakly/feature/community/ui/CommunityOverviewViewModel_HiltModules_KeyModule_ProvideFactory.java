/*
 * Factory for the KeyModule key-set entry: each get delegates to KeyModule.provide, so it always
 * returns true and needs no dependencies or stored state.
 */
package com.dalrivan.speakly.feature.community.ui;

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
public final class CommunityOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return CommunityOverviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
