/*
 * Holds the class name used as the lazy map key for KeyModule's binding, marked so renaming tools
 * keep it matching.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChangeBlangViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel";
}
