/*
 * Hilt module that binds the chat feature's remote data source and repository interfaces to their
 * concrete implementations in the singleton component, so every injection point that asks for an
 * interface receives the same implementation instance.
 */
package com.dalrivan.speakly.feature.ailechat.di

import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatRemoteDataSource
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatRemoteDataSourceImpl
import com.dalrivan.speakly.feature.ailechat.repository.AiLeChatRepository
import com.dalrivan.speakly.feature.ailechat.repository.AiLeChatRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AiLeChatBinderModule {
    /**
     * Any class injecting AiLeChatRemoteDataSource gets the shared AiLeChatRemoteDataSourceImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(impl: AiLeChatRemoteDataSourceImpl): AiLeChatRemoteDataSource

    /**
     * Any class injecting AiLeChatRepository gets the shared AiLeChatRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(impl: AiLeChatRepositoryImpl): AiLeChatRepository
}
