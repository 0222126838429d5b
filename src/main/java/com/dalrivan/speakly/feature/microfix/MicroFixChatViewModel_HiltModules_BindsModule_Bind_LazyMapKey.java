/*
 * Holds the view model's fully qualified name as a string for the lazy map key, so it must stay
 * equal to that class name.
 */
package com.dalrivan.speakly.feature.microfix;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MicroFixChatViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel";
}
