package com.dalrivan.speakly.feature.community.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunitySuccessViewModel_Factory implements Factory<CommunitySuccessViewModel> {
    @Override
    public CommunitySuccessViewModel get() {
        throw null;
    }
}
