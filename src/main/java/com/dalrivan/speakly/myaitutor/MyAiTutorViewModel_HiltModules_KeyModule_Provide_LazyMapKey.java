/*
 * Holds the fully qualified view model name that serves as the lazy map key for
 * KeyModule.provide's key-set entry.
 */
package com.dalrivan.speakly.myaitutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyAiTutorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.myaitutor.MyAiTutorViewModel";
}
