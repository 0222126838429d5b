package com.dalrivan.speakly.feature.community.ui.profilesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that cannot build the view model: get throws rather than return an instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommunityProfileSetupViewModel_Factory implements Factory<CommunityProfileSetupViewModel> {

    @Override
    public final CommunityProfileSetupViewModel get() {
        throw null;
    }
}
