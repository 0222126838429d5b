/*
 * Class name used as the lazy key for KeyModule's binding, kept matching by renaming tools.
 */
package com.dalrivan.speakly.feature.leagues;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LeaguesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.leagues.LeaguesViewModel";
}
