/*
 * Holds the class-name string used as the lazy map key for BindsModule.bind. It must equal
 * AiLeChatViewModel's fully qualified name and follow the class if it moves.
 */
package com.dalrivan.speakly.feature.ailechat;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AiLeChatViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel";

  @KeepFieldType
  AiLeChatViewModel keepFieldType;
}
