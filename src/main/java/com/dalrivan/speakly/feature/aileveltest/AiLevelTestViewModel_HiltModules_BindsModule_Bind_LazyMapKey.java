package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AiLevelTestViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Always 0; only the class name matters.
   */
  public static final int value = 0;
}
