package com.dalrivan.speakly.feature.leagues;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class LeaguesViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Its only role is to carry the key for the lazy map binding.
   */
  public static final int bindMapKey = 0;
}
