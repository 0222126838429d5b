/*
 * Supplies the chat API to the dependency graph by letting the app's Retrofit instance generate an
 * implementation of the AiTutorChatApi interface, created once and shared.
 */
package com.dalrivan.speakly.feature.aitutorchat.di

import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object AiTutorChatProviderModule {

    @Provides
    @Singleton
    fun provideAiTutorChatApi(retrofit: Retrofit): AiTutorChatApi =
        retrofit.create<AiTutorChatApi>()
}
