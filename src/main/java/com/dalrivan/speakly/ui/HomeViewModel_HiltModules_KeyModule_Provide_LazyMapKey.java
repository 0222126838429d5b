/*
 * The same qualified-name string, here keying the KeyModule entry; both strings must name
 * HomeViewModel.
 */
package com.dalrivan.speakly.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.ui.HomeViewModel";
}
