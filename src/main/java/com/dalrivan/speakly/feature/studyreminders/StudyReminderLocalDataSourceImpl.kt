/*
 * Keeps reminder settings in a preferences DataStore: each reminder type has its own int key
 * holding minutes, and a single boolean key holds the show flag. Writes go through edit blocks,
 * and reads go through safeGet on the data flow. A missing show flag reads as false.
 */
package com.dalrivan.speakly.feature.studyreminders

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.libraries.androidUtils.decodeTimeOfDay
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StudyReminderLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    @ApplicationContext context: Context
) : StudyReminderLocalDataSource {

    override suspend fun setTimeMinutes(type: StudyReminderType, minutes: Int) {
        dataStore.edit {
            it[timeKey(type)] = minutes
        }
    }

    /**
     * Converts the stored minutes with decodeTimeOfDay, or returns null when nothing is stored for
     * the type.
     */
    override suspend fun getTimeHoursMinutes(type: StudyReminderType): Pair<Int, Int>? {
        val time = getTime(type)
        return if (time != null) decodeTimeOfDay(time) else null
    }

    override suspend fun getTime(type: StudyReminderType): Int? =
        dataStore.data.safeGet(timeKey(type))

    override suspend fun setShouldShowStudyReminder(
        shouldShowStudyReminder: Boolean
    ) {
        dataStore.edit {
            it[shouldShowKey] = shouldShowStudyReminder
        }
    }

    /**
     * Returns false when no value is stored, so the feature gate stays closed until the flag is
     * set.
     */
    override suspend fun shouldShowStudyReminder(): Boolean =
        dataStore.data.safeGet<Boolean>(shouldShowKey) ?: false

    override suspend fun removeTime(type: StudyReminderType) {
        // Removing a key that is not stored leaves the preferences unchanged.
        dataStore.edit {
            it.remove(timeKey(type))
        }
    }

    companion object {
        /**
         * Builds each type's key from type.key, so types that share a key also share one stored
         * time. It is internal so other code in the module can reach it.
         */
        internal fun timeKey(type: StudyReminderType) =
            intPreferencesKey("study_reminder:${type.key}")
        private val shouldShowKey = booleanPreferencesKey("study_reminder:should_show")
    }
}
