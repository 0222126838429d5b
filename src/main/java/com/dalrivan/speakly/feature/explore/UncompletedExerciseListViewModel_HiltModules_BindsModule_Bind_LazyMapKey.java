package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holder for the lazy map key of the bind method.
 */
@DaggerGenerated
@IdentifierNameString
public final class UncompletedExerciseListViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int VALUE = 0;
}
