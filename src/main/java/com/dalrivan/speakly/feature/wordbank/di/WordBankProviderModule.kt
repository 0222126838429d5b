package com.dalrivan.speakly.feature.wordbank.di

import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import unnamed.RetrofitUtils

@Module
@InstallIn(SingletonComponent::class)
object WordBankProviderModule {
    @Provides
    @Singleton
    fun provideSentenceChallengeEligibilityApi(retrofit: Retrofit): SentenceChallengeEligibilityApi {
        // The cast narrows the helper's result to the API type, and it throws if the helper
        // returns another type.
        return RetrofitUtils.createService(retrofit, SentenceChallengeEligibilityApi::class.java) as SentenceChallengeEligibilityApi
    }

}
