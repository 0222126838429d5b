package com.dalrivan.speakly.feature.onboarding.requestlanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RequestLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class-name key for the key-set entry, kept in step with renaming.
   */
  public static final int provideKey = 0;
}
