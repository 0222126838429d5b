/*
 * Keeps a lasting count of how often the daily goal was reached, in a preferences DataStore. Any
 * nonzero count means the goal was reached before.
 */
package com.dalrivan.speakly.feature.firstdaygoal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

import com.dalrivan.speakly.core.androidutils.safeGet

class FirstDayGoalFeature(private val dataStore: DataStore<Preferences>) {

    suspend fun hasReachedDailyGoalBefore(): Boolean {
        // Elvis binds tighter than !=, so an absent count reads as 0 and gives false.
        return dataStore.data.safeGet(DAILY_GOAL_REACHED_COUNT_KEY) ?: 0 != 0
    }

    suspend fun increaseDailyGoalReachedCount() {
        // The read and the write run as separate steps. An absent key gives 0, so the first call
        // stores 1.
        val reachedCount = dataStore.data.safeGet(DAILY_GOAL_REACHED_COUNT_KEY) ?: 0
        dataStore.edit {
            it[DAILY_GOAL_REACHED_COUNT_KEY] = reachedCount + 1
        }
    }

    suspend fun reset() {
        dataStore.edit {
            // Writes 0 rather than removing the key; hasReachedDailyGoalBefore then returns false.
            it[DAILY_GOAL_REACHED_COUNT_KEY] = 0
        }
    }

    companion object {
        private val DAILY_GOAL_REACHED_COUNT_KEY =
            intPreferencesKey("first_day_feature:daily_goal_reached_count")
    }
}
