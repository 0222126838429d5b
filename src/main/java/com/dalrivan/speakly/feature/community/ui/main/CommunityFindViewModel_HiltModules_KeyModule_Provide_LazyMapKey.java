package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Field named for the key set entry, so its class name stays consistent under renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class CommunityFindViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The value 0 has no meaning of its own.
   */
  public static final int PROVIDE_KEY = 0;
}
