/*
 * Holds the landing view model's fully qualified class name as a string, matching the LazyClassKey
 * on BindsModule.bind.
 */
package com.dalrivan.speakly.feature.onboarding.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel";
}
