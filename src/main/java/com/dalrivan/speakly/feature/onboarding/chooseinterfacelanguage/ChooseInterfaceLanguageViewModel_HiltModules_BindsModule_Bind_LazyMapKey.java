package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holder for the binds method's lazy class key; KEY is always 0.
 */
@DaggerGenerated
@IdentifierNameString
public final class ChooseInterfaceLanguageViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int KEY = 0;
}
