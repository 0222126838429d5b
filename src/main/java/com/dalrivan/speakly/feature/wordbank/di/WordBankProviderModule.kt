/*
 * Provides one shared eligibility API, built by the injected Retrofit from the interface's
 * annotations, so it uses that Retrofit's base URL and converters.
 */
package com.dalrivan.speakly.feature.wordbank.di

import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object WordBankProviderModule {
    @Provides
    @Singleton
    fun provideSentenceChallengeEligibilityApi(retrofit: Retrofit): SentenceChallengeEligibilityApi {
        return retrofit.create(SentenceChallengeEligibilityApi::class.java)
    }

}
