package com.dalrivan.speakly.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Constant that lets the key-set entry's class key be resolved lazily.
   */
  public static final int lazyMapKey = 0;
}
