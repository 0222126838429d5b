package com.dalrivan.speakly.feature.wordbank.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FlashcardsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Lazy map key holder; the constant stays 0.
   */
  public static final int bindLazyMapKey = 0;
}
