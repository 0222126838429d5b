/*
 * Builds the two Retrofit service interfaces from a shared Retrofit instance, which must be bound
 * elsewhere in the graph. @Singleton makes each proxy get created once so all callers reuse it.
 */
package com.dalrivan.speakly.feature.grammarpractice.di

import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeApi
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create


@Module
@InstallIn(SingletonComponent::class)
internal object GrammarPracticeProviderModule {

    @Provides
    @Singleton
    fun provideGrammarApi(retrofit: Retrofit): GrammarApi =
        retrofit.create<GrammarApi>()

    @Provides
    @Singleton
    fun provideGrammarPracticeApi(retrofit: Retrofit): GrammarPracticeApi =
        retrofit.create<GrammarPracticeApi>()
}
