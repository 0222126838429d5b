package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AiLevelTestResultsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Always 0; the class is kept only for its name, which the IdentifierNameString annotation
   * marks.
   */
  public static final int value = 0;
}
