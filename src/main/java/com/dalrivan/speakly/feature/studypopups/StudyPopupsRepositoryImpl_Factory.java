package com.dalrivan.speakly.feature.studypopups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for StudyPopupsRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyPopupsRepositoryImpl_Factory implements Factory<StudyPopupsRepositoryImpl> {
    @Override // javax.inject.Provider
    public StudyPopupsRepositoryImpl get() {
        throw null;
    }
}
