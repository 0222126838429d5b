/*
 * Hilt module in the singleton component that binds the sentence-challenge eligibility interfaces
 * to their implementations, so one instance of each is shared app-wide.
 */
package com.dalrivan.speakly.feature.wordbank.di

import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityRemoteDataSource
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityRemoteDataSourceImpl
import com.dalrivan.speakly.feature.wordbank.repository.SentenceChallengeEligibilityRepository
import com.dalrivan.speakly.feature.wordbank.repository.SentenceChallengeEligibilityRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WordBankBinderModule {
    @Binds
    @Singleton
    abstract fun bindSentenceChallengeEligibilityRemoteDataSource(
        impl: SentenceChallengeEligibilityRemoteDataSourceImpl
    ): SentenceChallengeEligibilityRemoteDataSource

    /**
     * Singleton-scoped like the data source, so every injection point shares one repository.
     */
    @Binds
    @Singleton
    abstract fun bindSentenceChallengeEligibilityRepository(
        impl: SentenceChallengeEligibilityRepositoryImpl
    ): SentenceChallengeEligibilityRepository
}
