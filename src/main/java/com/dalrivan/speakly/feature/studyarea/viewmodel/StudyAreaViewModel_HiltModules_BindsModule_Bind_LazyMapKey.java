package com.dalrivan.speakly.feature.studyarea.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key for the binds module; keyId is a compile-time constant.
 */
@IdentifierNameString
@DaggerGenerated
public final class StudyAreaViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
    public static final int keyId = 0;
}
