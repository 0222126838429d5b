package com.dalrivan.speakly.feature.wordbank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy class key used by the BindsModule map entry.
 */
@DaggerGenerated
@IdentifierNameString
public final class WordBankViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
