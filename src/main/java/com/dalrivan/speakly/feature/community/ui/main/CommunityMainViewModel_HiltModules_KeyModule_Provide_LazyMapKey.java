package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CommunityMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Stays 0; only the class name matters as a key.
   */
  public static final int keyValue = 0;
}
