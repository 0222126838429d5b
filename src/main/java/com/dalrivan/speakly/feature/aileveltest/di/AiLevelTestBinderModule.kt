/*
 * Tells Hilt which concrete classes to hand out when the level-test remote data source or
 * repository interface is requested, scoped to the application so every consumer shares one
 * instance of each.
 */
package com.dalrivan.speakly.feature.aileveltest.di

import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestRemoteDataSource
import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.feature.aileveltest.repository.AiLevelTestRepository
import com.dalrivan.speakly.feature.aileveltest.repository.AiLevelTestRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AiLevelTestBinderModule {
    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(impl: AiLevelTestRemoteDataSourceImpl): AiLevelTestRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindRepository(impl: AiLevelTestRepositoryImpl): AiLevelTestRepository
}
