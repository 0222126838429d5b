/*
 * Builds StudyPopupsRepositoryImpl objects around a StudyPopupsLocalDataSource provider. get
 * resolves the provider and calls newInstance, which invokes the constructor directly.
 */
package com.dalrivan.speakly.feature.studypopups;

import dagger.internal.DaggerGenerated;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyPopupsRepositoryImpl_Factory implements Factory<StudyPopupsRepositoryImpl> {
    /**
     * This provider is declared by the data source type, not StudyPopupsLocalDataSourceImpl, so
     * the binding decides which implementation is passed in.
     */
    private final Provider<StudyPopupsLocalDataSource> dataSourceProvider;

    private StudyPopupsRepositoryImpl_Factory(Provider<StudyPopupsLocalDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override // javax.inject.Provider
    public StudyPopupsRepositoryImpl get() {
        // Returns a new repository per call, each built from what the provider returns at that
        // moment.
        return newInstance(dataSourceProvider.get());
    }

    public static StudyPopupsRepositoryImpl_Factory create(Provider<StudyPopupsLocalDataSource> dataSourceProvider) {
        return new StudyPopupsRepositoryImpl_Factory(dataSourceProvider);
    }

    public static StudyPopupsRepositoryImpl newInstance(StudyPopupsLocalDataSource dataSource) {
        return new StudyPopupsRepositoryImpl(dataSource);
    }
}
