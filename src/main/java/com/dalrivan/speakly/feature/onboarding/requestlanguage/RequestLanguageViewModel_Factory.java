/*
 * Empty class that carries only the Dagger scope, qualifier and marker annotations.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestLanguageViewModel_Factory {
}
