/*
 * Creates the MicroFixApi singleton from the Retrofit instance already in the Hilt graph, so every
 * MicroFix endpoint shares that instance's base URL, client and converters.
 */
package com.dalrivan.speakly.feature.microfix.di

import com.dalrivan.speakly.feature.microfix.remote.MicroFixApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object MicroFixProviderModule {
    @Provides
    @Singleton
    fun provideMicroFixApi(retrofit: Retrofit): MicroFixApi =
        retrofit.create<MicroFixApi>()
}
