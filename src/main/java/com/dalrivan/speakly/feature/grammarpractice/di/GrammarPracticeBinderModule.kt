/*
 * Tells Hilt which concrete class to inject for four interfaces: a remote data source and a
 * repository from the topics package, and the same pair for practice sessions. All bindings live
 * in the application-wide singleton component. Because each is scoped @Singleton, every injection
 * site shares one instance per app process, and each implementation must itself be constructible
 * by Hilt.
 */
package com.dalrivan.speakly.feature.grammarpractice.di

import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeRemoteDataSource
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeRemoteDataSourceImpl
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepositoryImpl
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepositoryImpl
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarRemoteDataSource
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarRemoteDataSourceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class GrammarPracticeBinderModule {

    @Binds
    @Singleton
    abstract fun bindGrammarRemoteDataSource(
        impl: GrammarRemoteDataSourceImpl,
    ): GrammarRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindGrammarRepository(
        impl: GrammarRepositoryImpl,
    ): GrammarRepository

    /**
     * Requests for GrammarPracticeRemoteDataSource get GrammarPracticeRemoteDataSourceImpl. Its
     * constructor needs GrammarPracticeApi from the provider module and a RemoteResponseProcessor.
     */
    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(
        impl: GrammarPracticeRemoteDataSourceImpl,
    ): GrammarPracticeRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindRepository(
        impl: GrammarPracticeRepositoryImpl,
    ): GrammarPracticeRepository
}
