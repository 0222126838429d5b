/*
 * Binds the feature's repository and remote data-source interfaces to their implementations in
 * Hilt's singleton component, so the app shares one instance of each.
 */
package com.dalrivan.speakly.feature.sentencechallenge.di

import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeRemoteDataSource
import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeRemoteDataSourceImpl
import com.dalrivan.speakly.feature.sentencechallenge.repository.SentenceChallengeRepository
import com.dalrivan.speakly.feature.sentencechallenge.repository.SentenceChallengeRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SentenceChallengeBinderModule {

    /**
     * Any injection of SentenceChallengeRepository receives the single
     * SentenceChallengeRepositoryImpl, which Hilt builds itself.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: SentenceChallengeRepositoryImpl) : SentenceChallengeRepository

    @Singleton
    @Binds
    abstract fun bindRemoteDataSource(repository: SentenceChallengeRemoteDataSourceImpl) : SentenceChallengeRemoteDataSource
}
