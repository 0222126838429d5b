package com.dalrivan.speakly.feature.studypopups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger provider class for StudyPopupsLocalDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyPopupsLocalDataSourceImpl_Factory implements Factory<StudyPopupsLocalDataSourceImpl> {
    @Override // javax.inject.Provider
    public StudyPopupsLocalDataSourceImpl get() {
        throw null;
    }
}
