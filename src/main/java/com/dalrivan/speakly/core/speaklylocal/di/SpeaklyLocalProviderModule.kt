/*
 * Builds the application's single Preferences DataStore, which everything that injects
 * DataStore<Preferences> shares because the provider is a singleton in the singleton component.
 */
package com.dalrivan.speakly.core.speaklylocal.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.dalrivan.speakly.core.speaklylocal.migration.V1SharedPreferencesMigration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SpeaklyLocalProviderModule {
    @Provides
    @Singleton
    fun providePreferencesDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> {
        // Only one DataStore may be active per file, which the singleton scope ensures; the listed
        // migration runs before the first read, and dataStoreFile places the file under the app's
        // datastore directory.
        return PreferenceDataStoreFactory.create(
            migrations = listOf(V1SharedPreferencesMigration(context)),
            produceFile = { context.dataStoreFile("speakly.preferences_pb") },
        )
    }
}
