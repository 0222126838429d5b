package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holder for the lazy map key of the bind method; the identifier-name annotation marks VALUE as
 * naming a class.
 */
@DaggerGenerated
@IdentifierNameString
public final class ExploreViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int VALUE = 0;
}
