/*
 * Builds the Retrofit-backed implementation of the level-test API once for the app-wide graph,
 * which therefore needs a Retrofit binding in the SingletonComponent.
 */
package com.dalrivan.speakly.feature.aileveltest.di

import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object AiLevelTestProviderModule {
    @Provides
    @Singleton
    fun provideAiLevelTestApi(retrofit: Retrofit): AiLevelTestApi =
        retrofit.create<AiLevelTestApi>()
}
