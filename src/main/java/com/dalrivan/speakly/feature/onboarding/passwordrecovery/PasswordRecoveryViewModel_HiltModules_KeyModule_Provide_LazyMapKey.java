package com.dalrivan.speakly.feature.onboarding.passwordrecovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PasswordRecoveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same role as the binds-side key, for the key-set entry.
   */
  public static final int provideKey = 0;
}
