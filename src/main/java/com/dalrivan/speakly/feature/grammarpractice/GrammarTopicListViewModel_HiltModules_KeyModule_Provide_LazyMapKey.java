/*
 * Holds the fully qualified GrammarTopicListViewModel name as a string, matching the LazyClassKey
 * used by KeyModule.provide.
 */
package com.dalrivan.speakly.feature.grammarpractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GrammarTopicListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel";
}
