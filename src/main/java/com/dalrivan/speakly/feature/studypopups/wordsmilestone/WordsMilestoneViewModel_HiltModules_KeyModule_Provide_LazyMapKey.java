package com.dalrivan.speakly.feature.studypopups.wordsmilestone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy class key for the KeyModule map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class WordsMilestoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyId = 0;
}
