package com.dalrivan.speakly.feature.community.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityOnboardingWelcomeViewModel_Factory implements Factory<CommunityOnboardingWelcomeViewModel> {
    @Override
    public CommunityOnboardingWelcomeViewModel get() {
        throw null;
    }
}
