/*
 * Dagger factory for the key-set entry. Each get() boxes the true returned by KeyModule.provide().
 * The nested holder class declares no members.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommunityProfileSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
    }

    @Override
    public final Boolean get() {
        return Boolean.valueOf(CommunityProfileSetupViewModel_HiltModules.KeyModule.provide());
    }
}
