package com.dalrivan.speakly.feature.ailechat.di

import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import unnamed.ObjectHelpers

@Module
@InstallIn(SingletonComponent::class)
object AiLeChatProviderModule {
    /**
     * One Retrofit service for the app, built from the injected Retrofit; the cast narrows the
     * helper's result to AiLeChatApi.
     */
    @Provides
    @Singleton
    fun provideAiLeChatApi(retrofit: Retrofit): AiLeChatApi =
        ObjectHelpers.createService(retrofit, AiLeChatApi::class.java) as AiLeChatApi
}
