package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CommunityChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Placeholder constant carried by the marker annotation; nothing shown reads its value.
   */
  public static final int identifier = 0;
}
