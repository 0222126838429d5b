/*
 * Hilt module that builds one FirstDayGoalFeature for the singleton component. It wraps the
 * DataStore<Preferences> supplied elsewhere in that same component.
 */
package com.dalrivan.speakly.feature.firstdaygoal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirstDayGoalFeatureModule {

    @Provides
    @Singleton
    fun provideFirstDayGoalFeature(dataStore: DataStore<Preferences>): FirstDayGoalFeature {
        return FirstDayGoalFeature(dataStore)
    }
}
