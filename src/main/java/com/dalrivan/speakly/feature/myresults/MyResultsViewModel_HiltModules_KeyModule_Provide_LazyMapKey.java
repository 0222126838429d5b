/*
 * Class-name string backing KeyModule.provide's lazy map key; it matches the BindsModule key so
 * both maps name the same class.
 */
package com.dalrivan.speakly.feature.myresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.myresults.MyResultsViewModel";
}
