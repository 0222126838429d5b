package com.dalrivan.speakly.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Kept as a constant so the lazy class key can be resolved by name.
   */
  public static final int lazyMapKey = 0;
}
