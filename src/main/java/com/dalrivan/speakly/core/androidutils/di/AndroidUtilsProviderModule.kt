/*
 * Hilt builds one NetworkUtils and one NetworkConnectivity for the app, both from the application
 * context, so neither holds an activity.
 */
package com.dalrivan.speakly.core.androidutils.di

import android.content.Context
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AndroidUtilsProviderModule {
    @Provides
    @Singleton
    fun provideNetworkUtils(@ApplicationContext context: Context): NetworkUtils = NetworkUtils(context)

    /**
     * A single instance means the default-network callback its constructor registers is registered
     * only once.
     */
    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkConnectivity =
        NetworkConnectivity(context)
}
