package com.dalrivan.speakly.feature.onboarding.guestsignup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GuestSignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Generated lazy-key holder for the key-set entry; it pairs with the BindsModule key for the
   * same class.
   */
  public static final int key = 0;
}
