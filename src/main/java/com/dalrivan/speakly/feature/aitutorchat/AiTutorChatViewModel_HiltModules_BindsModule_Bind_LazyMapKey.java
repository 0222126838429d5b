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
public final class AiTutorChatViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Holds the lazy class key in a form that resolves by name, with a fixed placeholder value of 0.
  public static final int aiTutorChatBindKey = 0;
}
