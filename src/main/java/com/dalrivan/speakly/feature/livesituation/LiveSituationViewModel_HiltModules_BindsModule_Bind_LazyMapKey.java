/*
 * Holds the fully qualified LiveSituationViewModel class name, used as the lazy key for
 * BindsModule's map entry.
 */
package com.dalrivan.speakly.feature.livesituation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LiveSituationViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * The string spells out the view model's package and class name, so moving or renaming the class
   * means changing it too.
   */
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel";
}
