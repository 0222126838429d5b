package com.dalrivan.speakly.feature.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeleteAccountViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Holds the lazy class-key name for the assisted-map binding.
   */
  public static final int lazyMapKey = 0;
}
