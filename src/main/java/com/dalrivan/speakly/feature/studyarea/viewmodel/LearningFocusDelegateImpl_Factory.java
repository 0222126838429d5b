package com.dalrivan.speakly.feature.studyarea.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for LearningFocusDelegateImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningFocusDelegateImpl_Factory implements Factory<LearningFocusDelegateImpl> {
    @Override // javax.inject.Provider
    public LearningFocusDelegateImpl get() {
        throw null;
    }
}
