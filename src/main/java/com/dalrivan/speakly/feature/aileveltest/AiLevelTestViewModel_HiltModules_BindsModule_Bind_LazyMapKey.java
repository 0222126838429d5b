/*
 * Holds the fully qualified view model class name as a string, used as the lazy map key for
 * BindsModule.bind.
 */
package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AiLevelTestViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel";
}
