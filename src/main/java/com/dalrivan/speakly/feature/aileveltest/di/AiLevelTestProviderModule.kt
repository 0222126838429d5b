package com.dalrivan.speakly.feature.aileveltest.di

import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import unnamed.ObjectHelpers

/**
 * Supplies the Retrofit service for the level test, built from the app's shared Retrofit instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object AiLevelTestProviderModule {
    @Provides
    @Singleton
    fun provideAiLevelTestApi(retrofit: Retrofit): AiLevelTestApi =
        ObjectHelpers.createService(retrofit, AiLevelTestApi::class.java) as AiLevelTestApi
}
