/*
 * Stores LevelTestViewModel's qualified class name as KeyModule's lazy class key; the annotation
 * lets shrinkers rewrite it on rename.
 */
package com.dalrivan.speakly.feature.leveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LevelTestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.leveltest.LevelTestViewModel";
}
