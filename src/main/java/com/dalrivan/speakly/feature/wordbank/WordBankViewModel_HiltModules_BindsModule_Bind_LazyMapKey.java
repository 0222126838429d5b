/*
 * Holds the fully qualified WordBankViewModel class name as a string, serving as the BindsModule
 * entry's lazy map key.
 */
package com.dalrivan.speakly.feature.wordbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WordBankViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.wordbank.WordBankViewModel";
}
