package com.dalrivan.speakly.feature.languagesandsubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LanguagesAndSubscriptionsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Holds the lazy class key so that the class name survives renaming; its value is always 0.
   */
  public static final int value = 0;
}
