/*
 * Holds the qualified class name that keys KeyModule.provide. It is the same string the
 * BindsModule key holder uses.
 */
package com.dalrivan.speakly.feature.studyarea.ui.grammar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GrammarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel";
}
