/*
 * Holds the fully qualified class name that serves as the lazy map key for the KeyModule entry.
 */
package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UncompletedExerciseListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel";
}
