/*
 * Holds, as a string, the class name used as the lazy map key for the KeyModule binding.
 */
package com.dalrivan.speakly.feature.listeningexercise;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ListeningExerciseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ListeningExerciseViewModel's fully qualified name and match the BindsModule key
   * string.
   */
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel";
}
