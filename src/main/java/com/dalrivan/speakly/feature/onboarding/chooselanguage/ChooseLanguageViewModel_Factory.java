/*
 * Carries only scope and qualifier metadata annotations for ChooseLanguageViewModel and declares
 * no fields or methods.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseLanguageViewModel_Factory  {

}
