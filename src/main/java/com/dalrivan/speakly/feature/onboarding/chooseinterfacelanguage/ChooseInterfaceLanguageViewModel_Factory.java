/*
 * Factory class for ChooseInterfaceLanguageViewModel; it declares no fields or methods.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChooseInterfaceLanguageViewModel_Factory {
}
