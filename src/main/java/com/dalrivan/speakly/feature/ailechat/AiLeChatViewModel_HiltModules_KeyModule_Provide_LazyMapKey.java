package com.dalrivan.speakly.feature.ailechat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AiLeChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Constant used as the lazy class key placeholder for the key set entry.
  public static final int provideKey = 0;
}
