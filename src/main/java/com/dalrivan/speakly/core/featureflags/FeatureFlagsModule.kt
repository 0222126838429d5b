/*
 * Hilt module that provides one FeatureFlags for the whole app, built from the injected dispatcher
 * provider, preferences DataStore and Json helper.
 */
package com.dalrivan.speakly.core.featureflags

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FeatureFlagsModule {
    /**
     * Singleton scope keeps one shared in-memory flag cache across all injection sites.
     */
    @Provides
    @Singleton
    fun provideFeatureFlags(
        dispatchers: DispatcherProvider,
        dataStore: DataStore<Preferences>,
        json: Json
    ): FeatureFlags {
        return FeatureFlags(dispatchers, dataStore, json)
    }
}
