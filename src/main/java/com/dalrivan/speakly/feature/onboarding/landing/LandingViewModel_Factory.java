/*
 * A Dagger-generated class for the landing view model that carries only scope, qualifier and
 * generated markers and has no members.
 */
package com.dalrivan.speakly.feature.onboarding.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingViewModel_Factory {
}
