package com.dalrivan.speakly.feature.studypopups.wordsmilestone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy class key for the BindsModule map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class WordsMilestoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The identifier is kept through shrinking together with the key class name.
   */
  public static final int mapKeyId = 0;
}
