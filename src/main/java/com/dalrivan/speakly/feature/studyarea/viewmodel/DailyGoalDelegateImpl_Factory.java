package com.dalrivan.speakly.feature.studyarea.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for DailyGoalDelegateImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyGoalDelegateImpl_Factory implements Factory<DailyGoalDelegateImpl> {
    @Override // javax.inject.Provider
    public DailyGoalDelegateImpl get() {
        throw null;
    }
}
