/*
 * Holds the class-name string used as the lazy map key for KeyModule.provide. It must stay equal
 * to AiLeChatViewModel's fully qualified name.
 */
package com.dalrivan.speakly.feature.ailechat;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AiLeChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel";

  @KeepFieldType
  AiLeChatViewModel keepFieldType;
}
