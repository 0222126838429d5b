/*
 * Hilt module that turns the app-wide Retrofit instance into a singleton AiLeChatApi, which the
 * remote data source then injects to make the chat session HTTP calls.
 */
package com.dalrivan.speakly.feature.ailechat.di

import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object AiLeChatProviderModule {
    /**
     * One Retrofit service for the app, built from the injected Retrofit.
     */
    @Provides
    @Singleton
    fun provideAiLeChatApi(retrofit: Retrofit): AiLeChatApi =
        retrofit.create<AiLeChatApi>()
}
