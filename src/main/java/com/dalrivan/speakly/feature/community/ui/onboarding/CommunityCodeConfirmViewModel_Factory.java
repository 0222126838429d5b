package com.dalrivan.speakly.feature.community.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityCodeConfirmViewModel_Factory implements Factory<CommunityCodeConfirmViewModel> {
    @Override
    public CommunityCodeConfirmViewModel get() {
        throw null;
    }
}
