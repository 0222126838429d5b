/*
 * Keeps study-popup state, the latest exercise as JSON and a words-milestone flag, in a
 * preferences DataStore and mirrors writes into an in-memory cache. Readers check the cache first.
 * Writers edit the DataStore and update the cache only after the edit returns, so a failed edit
 * leaves the cache unchanged.
 */
package com.dalrivan.speakly.feature.studypopups

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.core.speaklymodel.Exercise
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class StudyPopupsLocalDataSourceImpl @Inject constructor(
    val dataStore: DataStore<Preferences>,
    val json: Json,
    val cache: StudyPopupsLocalDataSourceCache
) : StudyPopupsLocalDataSource {

    override fun getLatestExercise(): Flow<Exercise?> =
        flow(StudyPopupsLocalDataSourceImplGetLatestExerciseClosure2(this))

    override fun getFlags(): Flow<StudyPopupsEventFlags?> =
        flow {
            // Cached flags win over the stored ones
            cache.getEventFlags()?.let {
                emit(it)
                return@flow
            }

            dataStore.data.map {
                // The key stores whether to show the popup, so the flag is inverted: a stored true
                // gives wordsMilestoneShown false, and a missing key emits null.
                it[wordsMilestonePopupKey]?.let { shouldShowWordsMilestonePopup ->
                    StudyPopupsEventFlags().apply { wordsMilestoneShown = !shouldShowWordsMilestonePopup }
                }
            }.onEach { cache.setEventFlags(it) }.collect { emit(it) }
        }

    override suspend fun setFlags(flags: StudyPopupsEventFlags) {
        dataStore.edit(StudyPopupsLocalDataSourceImplSetFlagsClosure2(flags))
        cache.setEventFlags(flags)
    }

    override suspend fun setLatestExercise(exercise: Exercise) {
        dataStore.edit(
            StudyPopupsLocalDataSourceImplSetLatestExerciseClosure2(exercise.toJson())
        )
        cache.setExercise(exercise)
    }

    /**
     * Removes only the two keys below, then empties the cache.
     */
    override suspend fun clear() {
        dataStore.edit {
            it.remove(latestExerciseKey)
            it.remove(wordsMilestonePopupKey)
        }
        cache.clear()
    }

    private fun Exercise.toJson() =
        json.toJson(this)

    internal companion object {
        val latestExerciseKey = stringPreferencesKey("studyPopups:latestExercise")

        val wordsMilestonePopupKey = booleanPreferencesKey("studyPopups:flags:shouldShowWordsMilestonePopup")
    }
}
