package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Field named for the class key, so the key's class name stays consistent under renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class CommunityAppealViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * The value 0 has no meaning of its own.
   */
  public static final int BIND_KEY = 0;
}
