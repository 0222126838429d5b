package com.dalrivan.speakly.feature.microfix;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MicroFixChatViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
   /**
    * Key holder for the lazy class map entry of the bind method.
    */
   public static final int KEY = 0;
}
