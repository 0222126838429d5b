package com.dalrivan.speakly.feature.onboarding.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LogInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Generated lazy-key holder for the key-set entry.
   */
  public static final int key = 0;
}
