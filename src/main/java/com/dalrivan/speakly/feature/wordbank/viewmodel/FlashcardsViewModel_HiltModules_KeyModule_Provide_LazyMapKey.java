/*
 * Holds the fully qualified name of FlashcardsViewModel as a public static String; the field is
 * not final, so it can be reassigned.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FlashcardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel";
}
