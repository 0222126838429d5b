/*
 * Hilt module that binds ClassroomLogicImpl to ClassroomLogic in the singleton component, so every
 * injection of the interface receives the same instance.
 */
package com.dalrivan.speakly.feature.classroom

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ClassroomBinderModule {
    @Binds
    @Singleton
    abstract fun bindClassroomLogic(
        classroomLogicImpl: ClassroomLogicImpl,
    ): ClassroomLogic
}
