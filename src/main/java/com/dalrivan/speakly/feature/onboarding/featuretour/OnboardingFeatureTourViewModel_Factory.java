/*
 * Carries only scope and qualifier metadata annotations for OnboardingFeatureTourViewModel and
 * declares no fields or methods.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFeatureTourViewModel_Factory  {

}
