/*
 * Supplies the singleton SentenceChallengeApi by having the app's injected Retrofit generate an
 * implementation of the interface.
 */
package com.dalrivan.speakly.feature.sentencechallenge.di

import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object SentenceChallengeProviderModule {

    @Singleton
    @Provides
    fun provideSentenceChallengeApi(retrofit: Retrofit): SentenceChallengeApi {
        // The reified create extension equals retrofit.create(SentenceChallengeApi::class.java),
        // so base URL and converters come from the injected Retrofit.
        return retrofit.create<SentenceChallengeApi>()
    }
}
