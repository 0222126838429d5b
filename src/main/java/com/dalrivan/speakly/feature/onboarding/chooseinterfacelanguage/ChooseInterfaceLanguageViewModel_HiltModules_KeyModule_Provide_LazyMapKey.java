/*
 * Class-name string backing KeyModule.provide's lazy map key; it matches the BindsModule key
 * string, so both maps point to the same view model class.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChooseInterfaceLanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel";
}
