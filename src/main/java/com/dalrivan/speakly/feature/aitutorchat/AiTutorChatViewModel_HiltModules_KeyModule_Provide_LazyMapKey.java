package com.dalrivan.speakly.feature.aitutorchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@IdentifierNameString
public final class AiTutorChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds the lazy class key for the key-set entry, with a fixed value of 0.
  public static final int aiTutorChatProvideKey = 0;
}
