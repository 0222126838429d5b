/*
 * Hilt module that binds the remote data source and repository interfaces to their implementations
 * in the application-wide singleton component.
 */
package com.dalrivan.speakly.feature.todaydiscovery.di

import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryRemoteDataSource
import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryRemoteDataSourceImpl
import com.dalrivan.speakly.feature.todaydiscovery.repository.TodayDiscoveryRepository
import com.dalrivan.speakly.feature.todaydiscovery.repository.TodayDiscoveryRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class TodayDiscoveryBinderModule {

    /**
     * Every injection of TodayDiscoveryRemoteDataSource receives the same shared
     * TodayDiscoveryRemoteDataSourceImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(
        impl: TodayDiscoveryRemoteDataSourceImpl
    ): TodayDiscoveryRemoteDataSource

    /**
     * Every injection of TodayDiscoveryRepository likewise receives the single
     * TodayDiscoveryRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(
        impl: TodayDiscoveryRepositoryImpl
    ): TodayDiscoveryRepository
}
