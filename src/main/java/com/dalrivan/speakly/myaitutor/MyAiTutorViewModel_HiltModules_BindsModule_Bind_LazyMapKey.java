package com.dalrivan.speakly.myaitutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy key for the bind entry. It is tagged so the class name in the key survives
 * renaming.
 */
@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAiTutorViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // The value is not read in this file.
  public static final int bindLazyMapKey = 0;
}
