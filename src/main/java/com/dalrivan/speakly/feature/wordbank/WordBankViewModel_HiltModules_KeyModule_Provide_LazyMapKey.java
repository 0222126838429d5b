package com.dalrivan.speakly.feature.wordbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy class key used by the KeyModule map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class WordBankViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
