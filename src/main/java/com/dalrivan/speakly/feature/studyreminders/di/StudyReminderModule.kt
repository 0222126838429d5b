/*
 * Binds StudyReminderLocalDataSourceImpl as the StudyReminderLocalDataSource for Hilt's singleton
 * component, so every injection point receives one shared instance for the whole application
 * lifetime.
 */
package com.dalrivan.speakly.feature.studyreminders.di

import com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSource
import com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class StudyReminderModule {
    @Binds
    @Singleton
    abstract fun bindStudyReminderLocalDataSource(
        impl: StudyReminderLocalDataSourceImpl,
    ): StudyReminderLocalDataSource
}
