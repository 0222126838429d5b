package com.dalrivan.speakly.feature.onboarding.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LogInViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Generated lazy-key holder for the bind entry.
   */
  public static final int key = 0;
}
