package com.dalrivan.speakly.feature.community.ui.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated class to hold the map key for dagger.multibindings.IntoMap
 */
@DaggerGenerated
@IdentifierNameString
public final class CommunityFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * An identifying key for the map entry.
   */
  public static final int bindsKeyIndex = 0;
}
