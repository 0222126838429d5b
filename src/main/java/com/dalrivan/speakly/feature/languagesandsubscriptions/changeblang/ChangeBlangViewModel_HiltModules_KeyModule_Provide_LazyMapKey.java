package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChangeBlangViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Its only role is to carry the class name key for the key module's lazy map binding.
   */
  public static final int provideMapKey = 0;
}
