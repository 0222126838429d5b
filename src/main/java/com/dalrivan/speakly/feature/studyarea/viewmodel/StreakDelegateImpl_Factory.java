package com.dalrivan.speakly.feature.studyarea.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for StreakDelegateImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakDelegateImpl_Factory implements Factory<StreakDelegateImpl> {
    @Override // javax.inject.Provider
    public StreakDelegateImpl get() {
        throw null;
    }
}
