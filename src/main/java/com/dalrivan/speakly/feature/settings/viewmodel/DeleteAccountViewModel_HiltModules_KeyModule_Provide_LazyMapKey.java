/*
 * Holds DeleteAccountViewModel's fully qualified class name as a string, the lazy key of the
 * KeyModule map entry.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel";
}
