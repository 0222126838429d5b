/*
 * Holds the fully qualified LiveSituationViewModel class name, used as the lazy key for
 * KeyModule's map entry.
 */
package com.dalrivan.speakly.feature.livesituation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LiveSituationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This is the same string as BindsModule's key, so both map entries refer to one view model
   * class.
   */
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel";
}
