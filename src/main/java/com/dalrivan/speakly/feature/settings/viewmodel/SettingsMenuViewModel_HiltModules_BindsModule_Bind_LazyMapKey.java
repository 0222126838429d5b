/*
 * Holds SettingsMenuViewModel's fully qualified class name as a string, the lazy key of the
 * BindsModule map entry.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingsMenuViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel";
}
