package com.dalrivan.speakly.feature.onboarding.passwordrecovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PasswordRecoveryViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Holds a key by class name so shrinking tools keep the map key consistent with the renamed
   * class.
   */
  public static final int bindKey = 0;
}
