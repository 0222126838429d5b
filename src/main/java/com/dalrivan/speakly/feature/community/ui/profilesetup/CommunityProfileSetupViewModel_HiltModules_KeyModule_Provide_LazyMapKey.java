package com.dalrivan.speakly.feature.community.ui.profilesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CommunityProfileSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Placeholder key for the lazy class map entry; its value is not used.
     */
    public static final int KEY = 0;
}
