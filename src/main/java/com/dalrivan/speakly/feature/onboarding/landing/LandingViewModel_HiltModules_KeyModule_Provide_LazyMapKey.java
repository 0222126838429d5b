package com.dalrivan.speakly.feature.onboarding.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Generated lazy-key holder for the key-set entry.
   */
  public static final int key = 0;
}
