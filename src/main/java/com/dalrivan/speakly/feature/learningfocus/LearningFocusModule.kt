/*
 * Hilt module in the singleton component that binds LearningFocusFeatureImpl as the one scoped
 * LearningFocusFeature instance injected wherever the interface is requested.
 */
package com.dalrivan.speakly.feature.learningfocus

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LearningFocusModule {

    @Binds
    @Singleton
    abstract fun bindLearningFocusFeature(
        impl: LearningFocusFeatureImpl
    ): LearningFocusFeature
}
