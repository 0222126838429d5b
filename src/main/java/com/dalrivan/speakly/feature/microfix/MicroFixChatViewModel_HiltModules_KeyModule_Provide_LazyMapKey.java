package com.dalrivan.speakly.feature.microfix;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MicroFixChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Key holder for the lazy class map entry of the key module.
    */
   public static final int KEY = 0;
}
