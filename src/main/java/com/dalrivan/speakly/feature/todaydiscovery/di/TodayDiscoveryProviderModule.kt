/*
 * Supplies the Retrofit-generated TodayDiscoveryApi as a singleton, built from whatever Retrofit
 * instance the graph provides.
 */
package com.dalrivan.speakly.feature.todaydiscovery.di

import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object TodayDiscoveryProviderModule {

    /**
     * The reified create() extension takes the interface type from the return type.
     */
    @Provides
    @Singleton
    fun provideTodayDiscoveryApi(retrofit: Retrofit): TodayDiscoveryApi = retrofit.create()
}
