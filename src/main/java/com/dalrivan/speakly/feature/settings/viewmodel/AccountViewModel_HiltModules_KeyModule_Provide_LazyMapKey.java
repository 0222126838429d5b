package com.dalrivan.speakly.feature.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the lazy class-key name for the key-set binding.
   */
  public static final int lazyMapKey = 0;
}
