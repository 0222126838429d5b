package com.dalrivan.speakly.feature.onboarding.requestlanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RequestLanguageViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Class-name key kept in step with the view-model class when names are shrunk.
   */
  public static final int bindKey = 0;
}
