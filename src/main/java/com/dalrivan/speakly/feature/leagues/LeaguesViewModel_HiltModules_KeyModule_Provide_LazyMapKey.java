package com.dalrivan.speakly.feature.leagues;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LeaguesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Its only role is to carry the key for the key module binding.
   */
  public static final int provideMapKey = 0;
}
