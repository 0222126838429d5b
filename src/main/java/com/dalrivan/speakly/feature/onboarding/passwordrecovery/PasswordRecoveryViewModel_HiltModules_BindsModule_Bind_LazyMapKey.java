/*
 * Holds the fully qualified class name of the password recovery view model as a string, the lazy
 * class key for the BindsModule map entry.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PasswordRecoveryViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * This string must match the class's real package and name, or lookup by key fails.
   */
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel";
}
