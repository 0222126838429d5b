package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ChangeBlangViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Its only role is to carry the class name key for the lazy map binding.
   */
  public static final int bindMapKey = 0;
}
