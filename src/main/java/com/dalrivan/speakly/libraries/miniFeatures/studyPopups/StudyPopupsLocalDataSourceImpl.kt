/*
 * Stores the popup flags and the latest exercise as JSON strings in preferences, with the cache in
 * front. Reads parse preferences only when the matching cache slot is empty. Writes update
 * preferences first and then the cache, so both agree after each set.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.debug
import com.dalrivan.speakly.libraries.androidUtils.fromPrefs
import com.dalrivan.speakly.libraries.androidUtils.toPrefs
import com.dalrivan.speakly.libraries.androidUtils.toPrefsNull
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

class StudyPopupsLocalDataSourceImpl(private val json: Json, private val cache: StudyPopupsLocalDataSourceCache) : StudyPopupsLocalDataSource {
    private companion object {
        /**
         * Preference keys; renaming them leaves values saved under the old names unread.
         */
        const val PREF_LATEST_EXERCISE = "studyPopups:latestExercise"
        const val PREF_FLAGS = "studyPopups:studyPopupsEventFlags"
    }

    override fun getFlags(): StudyPopupsEventFlags? {
        // An empty cache triggers a preferences read. If nothing is stored, the cache stays null
        // and later calls read preferences again until a set runs.
        if (cache.flags == null) {
            val storedJson: String? = PREF_FLAGS.fromPrefs()
            debug("[DEBUG-OBFUSCATION] StudyPopupsLocalDataSource.getFlags raw JSON: $storedJson")
            cache.flags = if (storedJson != null) {
                json.toObject(storedJson, StudyPopupsEventFlags::class)
            } else {
                null
            }
        }
        return cache.flags
    }

    override fun getLatestExercise(): Exercise? {
        if (cache.exercise == null) {
            val storedJson: String? = PREF_LATEST_EXERCISE.fromPrefs()
            debug("[DEBUG-OBFUSCATION] StudyPopupsLocalDataSource.getLatestExercise raw JSON: $storedJson")
            cache.exercise = if (storedJson != null) {
                json.toObject(storedJson, Exercise::class)
            } else {
                 null
            }
            debug("[DEBUG-OBFUSCATION] StudyPopupsLocalDataSource.getLatestExercise deserialized: $cache.exercise")
        }
        return cache.exercise
    }

    override fun setFlags(flags: StudyPopupsEventFlags) {
        PREF_FLAGS.toPrefs(json.toJson(flags))
        // The same object is cached, so changes made by callers show in later getFlags results
        // without another parse.
        cache.flags = flags
    }

    override fun setLatestExercise(exercise: Exercise) {
        PREF_LATEST_EXERCISE.toPrefs(json.toJson(exercise))
        cache.exercise = exercise
    }

    override fun clear() {
        // Removes both keys and then empties the cache, so later gets return null.
        PREF_LATEST_EXERCISE.toPrefsNull()
        PREF_FLAGS.toPrefsNull()
        cache.clear()
    }
}
