package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Field named for the class key, so its class name stays consistent under renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class CommunityChatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The value 0 has no meaning of its own.
   */
  public static final int BIND_KEY = 0;
}
