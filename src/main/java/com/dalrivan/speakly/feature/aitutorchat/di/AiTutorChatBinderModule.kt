/*
 * Tells Hilt which implementations to inject for the chat feature's remote data source and
 * repository, each created once for the whole app.
 */
package com.dalrivan.speakly.feature.aitutorchat.di

import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatRemoteDataSource
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatRemoteDataSourceImpl
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepository
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AiTutorChatBinderModule {

    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(impl: AiTutorChatRemoteDataSourceImpl): AiTutorChatRemoteDataSource

    /**
     * One shared repository lets screens read the same cached practice, as the topic list does
     * when it starts.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(impl: AiTutorChatRepositoryImpl): AiTutorChatRepository
}
