/*
 * A Hilt module in the singleton component that makes ClassroomRepositoryImpl the implementation
 * for every injected ClassroomRepository.
 */
package com.dalrivan.speakly.feature.classroom

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ClassroomModule {
    @Binds
    abstract fun bindClassroomRepository(classroomRepository: ClassroomRepositoryImpl): ClassroomRepository
}
