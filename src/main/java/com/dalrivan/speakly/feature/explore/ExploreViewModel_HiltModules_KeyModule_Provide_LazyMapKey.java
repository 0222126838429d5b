package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holder for the lazy map key of the provide method.
 */
@DaggerGenerated
@IdentifierNameString
public final class ExploreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int VALUE = 0;
}
