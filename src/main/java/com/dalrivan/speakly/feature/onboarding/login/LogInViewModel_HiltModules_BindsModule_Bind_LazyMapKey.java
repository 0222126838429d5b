/*
 * Holds the log-in view model's fully qualified class name as a string, matching the LazyClassKey
 * on BindsModule.bind.
 */
package com.dalrivan.speakly.feature.onboarding.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LogInViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.onboarding.login.LogInViewModel";
}
