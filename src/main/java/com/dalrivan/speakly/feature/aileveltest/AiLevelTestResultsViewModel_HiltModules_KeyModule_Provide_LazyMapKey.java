package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AiLevelTestResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Always 0; only the class name matters, as with the Bind key.
   */
  public static final int value = 0;
}
