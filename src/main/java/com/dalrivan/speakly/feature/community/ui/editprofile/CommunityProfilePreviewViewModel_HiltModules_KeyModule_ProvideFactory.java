/*
 * Supplies the Boolean for KeyModule's key-set entry: get delegates to KeyModule.provide, which
 * returns true, so every call yields true.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile;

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
public final class CommunityProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Autoboxing a primitive true goes through Boolean.valueOf, so repeated calls return the same
    // Boolean.TRUE object.
    return CommunityProfilePreviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
