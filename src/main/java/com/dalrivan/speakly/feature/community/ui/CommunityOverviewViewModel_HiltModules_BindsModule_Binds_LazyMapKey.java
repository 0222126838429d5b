package com.dalrivan.speakly.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazily keyed binds map entry.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings("unchecked")
public final class CommunityOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the lazy class key for the binds entry; the zero value is never read in the shown code.
   */
  public static final int mapKey = 0;
}
