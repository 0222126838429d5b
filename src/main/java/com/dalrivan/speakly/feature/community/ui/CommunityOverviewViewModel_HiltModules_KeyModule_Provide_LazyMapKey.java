package com.dalrivan.speakly.feature.community.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder for the lazily keyed provides map entry.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings("unchecked")
public final class CommunityOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the lazy class key for the key-set entry; the zero value is never read in the shown
   * code.
   */
  public static final int mapKey = 0;
}
