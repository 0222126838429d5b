package com.dalrivan.speakly.feature.studypopups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for StudyPopupsImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyPopupsImpl_Factory implements Factory<StudyPopupsImpl> {
    @Override // javax.inject.Provider
    public StudyPopupsImpl get() {
        throw null;
    }
}
