package com.dalrivan.speakly.feature.livesituation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker holding the lazy class key name for the bind entry; the field value is not used.
 */
@DaggerGenerated
@IdentifierNameString
public final class LiveSituationViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int bind = 0;
}
