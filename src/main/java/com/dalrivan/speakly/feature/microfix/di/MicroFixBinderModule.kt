/*
 * Tells Hilt which concrete classes to hand out when code asks for the MicroFix remote data source
 * or repository interfaces, with each binding scoped to the singleton component so one instance is
 * shared.
 */
package com.dalrivan.speakly.feature.microfix.di

import com.dalrivan.speakly.feature.microfix.remote.MicroFixRemoteDataSource
import com.dalrivan.speakly.feature.microfix.remote.MicroFixRemoteDataSourceImpl
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MicroFixBinderModule {
    @Binds
    @Singleton
    abstract fun bindRemoteDataSource(
        impl: MicroFixRemoteDataSourceImpl
    ): MicroFixRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindRepository(
        impl: MicroFixRepositoryImpl
    ): MicroFixRepository
}
