package com.dalrivan.speakly.feature.wordbank.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ListeningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Lazy map key holder; the constant stays 0.
   */
  public static final int provideLazyMapKey = 0;
}
