package com.dalrivan.speakly.feature.languagesandsubscriptions.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class FaqViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Its only role is to carry the key for the key module's lazy map binding.
   */
  public static final int provideMapKey = 0;
}
