package com.dalrivan.speakly.feature.community.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated class to hold the map key for dagger.multibindings.IntoMap
 */
@DaggerGenerated
@IdentifierNameString
public final class CommunitySettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * An identifying key for the map entry.
   */
  public static final int provideKeyIndex = 0;
}
