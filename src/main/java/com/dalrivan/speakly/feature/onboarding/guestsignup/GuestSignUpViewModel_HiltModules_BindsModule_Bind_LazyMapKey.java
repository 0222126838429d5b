package com.dalrivan.speakly.feature.onboarding.guestsignup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GuestSignUpViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Generated lazy-key holder for the bind entry; the key is resolved by class name rather than
   * read from this constant.
   */
  public static final int key = 0;
}
