package com.dalrivan.speakly.feature.studypopups

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The study popups data layer's bindings (repository, local data source, cache), the same as in
 * StudyPopupsBinderModule, which stays out of the build with the StudyPopupsImpl it also binds
 * (that class implements another version of StudyPopups). Drop this module when that one comes in.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class StudyPopupsDataModule {
    @Singleton
    @Binds
    abstract fun bindStudyPopupsRepository(impl: StudyPopupsRepositoryImpl): StudyPopupsRepository

    @Singleton
    @Binds
    abstract fun bindStudyPopupsLocalDataSource(impl: StudyPopupsLocalDataSourceImpl): StudyPopupsLocalDataSource

    @Singleton
    @Binds
    abstract fun bindStudyPopupsLocalDataSourceCache(impl: StudyPopupsLocalDataSourceCacheImpl): StudyPopupsLocalDataSourceCache
}
