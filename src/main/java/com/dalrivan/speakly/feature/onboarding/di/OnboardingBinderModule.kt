/*
 * Binds the onboarding remote data source, repository and repository cache interfaces to their
 * Impl classes in the app-wide singleton component, so any injection site asking for an interface
 * gets the matching implementation.
 */
package com.dalrivan.speakly.feature.onboarding.di

import com.dalrivan.speakly.feature.onboarding.remote.OnboardingRemoteDataSource
import com.dalrivan.speakly.feature.onboarding.remote.OnboardingRemoteDataSourceImpl
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepository
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryCache
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryCacheImpl
import com.dalrivan.speakly.feature.onboarding.repository.OnboardingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class OnboardingBinderModule {

    /**
     * Dagger builds the Impl itself, so each Impl needs an injectable constructor or its own
     * binding; the return type is what callers inject.
     */
    @Binds
    abstract fun bindOnboardingRemoteDataSource(
        impl: OnboardingRemoteDataSourceImpl
    ): OnboardingRemoteDataSource

    @Binds
    abstract fun bindOnboardingRepository(
        impl: OnboardingRepositoryImpl
    ): OnboardingRepository

    @Binds
    abstract fun bindOnboardingRepositoryCache(
        impl: OnboardingRepositoryCacheImpl
    ): OnboardingRepositoryCache
}
