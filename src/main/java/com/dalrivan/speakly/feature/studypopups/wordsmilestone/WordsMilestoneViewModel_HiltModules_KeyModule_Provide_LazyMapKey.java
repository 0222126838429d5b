/*
 * Holds WordsMilestoneViewModel's fully qualified class name as the string form of the lazy class
 * key for KeyModule's key-set entry.
 */
package com.dalrivan.speakly.feature.studypopups.wordsmilestone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WordsMilestoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel";
}
