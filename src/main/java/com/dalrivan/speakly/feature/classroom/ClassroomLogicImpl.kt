/*
 * Keeps classroom state in a Preferences DataStore: a learning-journey-visited flag, two chapter
 * indices and a one-time streak-recovery flag. reset() sets all four keys back to their starting
 * values. checkAndShowStreakRecovery reads the recovery flag and clears it when it answers true,
 * so the prompt comes up once until reset() sets the flag again. onClassroomDataLoaded stores the
 * index of a chapter that has just been reached.
 */
package com.dalrivan.speakly.feature.classroom

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.speaklymodel.StreakInfo
import javax.inject.Inject

class ClassroomLogicImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : ClassroomLogic {
    override suspend fun reset() {
        dataStore.edit {
            it[learningJourneyVisitedKey] = false
            it[newChapterKey] = -1
            it[lastCelebratedChapterKey] = -1
            it[shouldShowStreakRecoveryKey] = true
        }
    }

    override suspend fun checkAndShowStreakRecovery(info: StreakInfo): Boolean {
        Logger.logEvent("streak info = $info")
        // All three conditions must hold; for example, restAttemptsCount 0 returns false without
        // reading or writing the flag.
        if (info.restAttemptsCount > 0 && info.isStreakLost && info.lastLostStreak > 0) {
            val shouldShow = shouldShowStreakRecovery()
            Logger.logEvent("shouldShowStreakRecovery = $shouldShow")
            if (shouldShow) {
                // Clearing the flag before returning true makes later calls return false until
                // reset() writes true again.
                dataStore.edit { it[shouldShowStreakRecoveryKey] = false }
                return true
            }
        }
        return false
    }

    override suspend fun onClassroomDataLoaded(classroomData: ClassroomData) {
        val justFinishedChapter =
            classroomData.userJourney.total == classroomData.currentChapter.from
        if (justFinishedChapter) {
            // indexOf gives -1 when the chapter is not in allChapters. That -1 is stored,
            // matching the value reset() writes.
            val index = classroomData.allChapters.indexOf(classroomData.currentChapter)
            dataStore.edit { it[newChapterKey] = index }
        }
    }

    // Defaults to true until the recovery has been marked as shown
    suspend fun shouldShowStreakRecovery(): Boolean {
        // When safeGet yields null, the result is true.
        return dataStore.data.safeGet(shouldShowStreakRecoveryKey) ?: true
    }

    /**
     * ClassroomLogicImplOnLearningJourneyOpenedClosure2 also writes these keys, so renaming one
     * changes what both classes read and write.
     */
    companion object {
        val learningJourneyVisitedKey = booleanPreferencesKey("classroom:lj_visited")
        val newChapterKey = intPreferencesKey("classroom:new_chapter")
        val lastCelebratedChapterKey = intPreferencesKey("classroom:last_celebrated_chapter")
        val shouldShowStreakRecoveryKey =
            booleanPreferencesKey("classroom:should_show_streak_recovery")
    }
}
