/*
 * Hilt binds four study-popup interfaces to their implementation classes in the singleton
 * component. No method needs a body, because Binds takes the wiring from the parameter and return
 * types.
 */
package com.dalrivan.speakly.feature.studypopups

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class StudyPopupsBinderModule {
    /**
     * With Singleton on each binding, every injection of an interface shares one app-wide
     * implementation instance.
     */
    @Singleton
    @Binds
    abstract fun bindStudyPopups(impl: StudyPopupsImpl): StudyPopups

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
