/*
 * Factory for KeyModule's key-set entry. Its get simply delegates to KeyModule.provide, so it
 * returns true on every call and keeps no state.
 */
package com.dalrivan.speakly.feature.community.ui.settings;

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
public final class CommunityLegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed into Boolean, which is what satisfies Factory<Boolean>.
    return CommunityLegalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
