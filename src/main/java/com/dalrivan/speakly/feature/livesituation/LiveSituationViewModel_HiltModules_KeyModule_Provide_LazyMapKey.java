package com.dalrivan.speakly.feature.livesituation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker holding the lazy class key name for the provide entry; the field value is not used.
 */
@DaggerGenerated
@IdentifierNameString
public final class LiveSituationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provide = 0;
}
