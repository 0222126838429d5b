/*
 * Holds the fully qualified view model class name that serves as the lazy map key for
 * BindsModule.bind, plus a field of the view model type marked @KeepFieldType so that type is kept
 * together with the name.
 */
package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AiLevelTestResultsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel";

  @KeepFieldType
  AiLevelTestResultsViewModel keepFieldType;
}
