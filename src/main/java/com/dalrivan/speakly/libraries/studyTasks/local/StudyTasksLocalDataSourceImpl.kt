/*
 * Stores four kinds of study task and a per-live-situation completion count as JSON strings in
 * Prefs, under keys built from a prefix plus the user and language ids. Each task getter first
 * runs a deferred wipe, then fills an in-memory slot in StudyTasksLocalDataSourceCache from Prefs
 * on first read, and returns that slot. Setters write the JSON to Prefs and then the slot. wipe()
 * and wipeReviewTask() only raise flags and empty the cache; the stored JSON is removed later, by
 * the next getter that sees its flag.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.google.gson.internal.LinkedTreeMap
import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.fromPrefs
import com.dalrivan.speakly.libraries.androidUtils.debug
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.studyTasks.CompleteLEData
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData
import com.dalrivan.speakly.libraries.studyTasks.NoData
import com.dalrivan.speakly.libraries.studyTasks.ReviewWordsData
import com.dalrivan.speakly.libraries.studyTasks.StudyTask

class StudyTasksLocalDataSourceImpl(private val json : Json, private val cache : StudyTasksLocalDataSourceCache) : StudyTasksLocalDataSource {
    /**
     * The task and completion prefixes feed prefKey; the needs-wipe names are used as keys on
     * their own, so each flag covers every user and language.
     */
    private companion object {
        @Deprecated("Still need it to run the wipe")
        const val PREF_TASK_REVIEW = "studyTasks_taskReview"
        @Deprecated("Still need it to run the wipe")
        const val PREF_TASK_MUS_REC = "studyTasks_taskMusRec"
        @Deprecated("Still need it to run the wipe")
        const val PREF_TASK_LS = "studyTasks_taskLS"
        @Deprecated("Still need it to run the wipe")
        const val PREF_TASK_LE = "studyTasks_taskLE"

        @Deprecated("Still need it to run the wipe")
        const val PREF_NEEDS_WIPE_TASK_REVIEW = "studyTasks_needsWipe_taskReview"
        @Deprecated("Still need it to run the wipe")
        const val PREF_NEEDS_WIPE_TASK_MUS_REC = "studyTasks_needsWipe_taskMusRec"
        @Deprecated("Still need it to run the wipe")
        const val PREF_NEEDS_WIPE_TASK_LS = "studyTasks_needsWipe_taskLS"
        @Deprecated("Still need it to run the wipe")
        const val PREF_NEEDS_WIPE_TASK_LE = "studyTasks_needsWipe_taskLE"

        @Deprecated("Still need it to run the wipe")
        const val PREF_NEEDS_WIPE_LS_COMPLETIONS = "studyTasks_needsWipe_lsCompletions"
        @Deprecated("Still need it to run the wipe")
        const val PREF_LS_COMPLETIONS = "liveSituations_lsCompletions"
    }

    /**
     * Example: prefKey(PREF_TASK_LE, 12, 3) gives "studyTasks_taskLE_12_3".
     */
    private fun prefKey(keyPrefix: String, userId: Long, languageId: Long) = "${keyPrefix}_${userId}_${languageId}"

    /**
     * Drops only the in-memory slots; the JSON in Prefs stays and is parsed again on the next get.
     */
    override fun clear() {
        cache.clear()
    }

    /**
     * Returns the cached LE task if one is held, else parses it from Prefs, or null when nothing
     * is stored or parsing fails.
     */
    override fun getLETask(userId : Long, languageId: Long): StudyTask<CompleteLEData>? {
        // Wipe
        run {
            val key = prefKey(PREF_TASK_LE, userId, languageId)
            // The flag is reset in the same step that removes the key, so only the user and
            // language pair passed to the first call after wipe() has its stored task removed.
            if (Prefs.get<Boolean>(PREF_NEEDS_WIPE_TASK_LE))
            {
                Prefs.put(PREF_NEEDS_WIPE_TASK_LE, false)
                Prefs.remove(key)
            }
        }

        // The cache slot is not keyed by userId or languageId, so once filled it is returned for
        // any pair until clear(), a setter or a wipe replaces it. A null result leaves the slot
        // empty, so Prefs is read again on every call until a task is found.
        if (cache.leTask == null) {
            val key = prefKey(PREF_TASK_LE, userId, languageId)
            val data = key.fromPrefs()
            // Logs at most the first 300 characters of the stored string, or null when the key is
            // absent.
            debug("[DEBUG-OBFUSCATION] StudyTasksLocalDataSource.getLETask raw JSON (first 300 chars): ${data?.take(300)}")
            cache.leTask = if (data == null) {
                null
            } else {
                // Any Throwable from parsing or from toVO is turned into a null result, so a
                // stored value that cannot be read behaves like an empty one.
                try {
                    json.toObject<StudyTaskDTO<CompleteLEData>>(data, StudyTasksLocalDataSourceImplGetLETaskTypeClosure1x1().type).toVO()
                } catch (e: Throwable) {
                    debug("[DEBUG-OBFUSCATION] StudyTasksLocalDataSource.getLETask deserialization failed: ${e.message}")
                    null
                }
            }
        }
        return cache.leTask
    }

    /**
     * Prefs is written before the cache, so if toJson throws, the cache keeps its old value.
     * Afterwards the getter returns this same object without parsing it.
     */
    override fun setLETask(task: StudyTask<CompleteLEData>, userId : Long, languageId: Long) {
        val data = json.toJson(task.toDTO())
        val key = prefKey(PREF_TASK_LE, userId, languageId)
        Prefs.put(key, data)
        cache.leTask = task
    }

    /**
     * Follows the same wipe, cache and parse steps as getLETask, using the LS prefix and the
     * lsTask slot.
     */
    override fun getLSTask(userId : Long, languageId: Long): StudyTask<CompleteLSData>? {
        // Wipe
        run {
            val key = prefKey(PREF_TASK_LS, userId, languageId)
            if (Prefs.get<Boolean>(PREF_NEEDS_WIPE_TASK_LS))
            {
                Prefs.put(PREF_NEEDS_WIPE_TASK_LS, false)
                Prefs.remove(key)
            }
        }

        if (cache.lsTask == null) {
            val key = prefKey(PREF_TASK_LS, userId, languageId)
            val data = key.fromPrefs()
            debug("[DEBUG-OBFUSCATION] StudyTasksLocalDataSource.getLSTask raw JSON (first 300 chars): ${data?.take(300)}")
            cache.lsTask = if (data == null) {
                null
            } else {
                try {
                    json.toObject<StudyTaskDTO<CompleteLSData>>(data, StudyTasksLocalDataSourceImplGetLSTaskTypeClosure1x1().type).toVO()
                } catch (e: Throwable) {
                    debug("[DEBUG-OBFUSCATION] StudyTasksLocalDataSource.getLSTask deserialization failed: ${e.message}")
                    null
                }
            }
        }
        return cache.lsTask
    }

    override fun setLSTask(task: StudyTask<CompleteLSData>, userId : Long, languageId: Long) {
        val data = json.toJson(task.toDTO())
        val key = prefKey(PREF_TASK_LS, userId, languageId)
        Prefs.put(key, data)
        cache.lsTask = task
    }

    /**
     * Unlike the task getters, this has no cache and reads Prefs on every call. With no stored
     * value it returns an empty map.
     */
    override fun getLSCompletions(userId : Long, languageId: Long): Map<Long, Int> {
        // Wipe
        run {
            val completionsKey = prefKey(PREF_LS_COMPLETIONS, userId, languageId)
            if (Prefs.get<Boolean>(PREF_NEEDS_WIPE_LS_COMPLETIONS))
            {
                Prefs.put(PREF_NEEDS_WIPE_LS_COMPLETIONS, false)
                Prefs.remove(completionsKey)
            }
        }

        val key = prefKey(PREF_LS_COMPLETIONS, userId, languageId)
        val data : String? = key.fromPrefs()
        // No try/catch here, so a stored string that cannot be parsed throws to the caller. toMap
        // copies the parsed LinkedTreeMap into a plain Map.
        return if (data == null) mapOf() else json.toObject<LinkedTreeMap<Long, Int>>(data, StudyTasksLocalDataSourceImplGetLSCompletionsMapTypeClosure().type).toMap()
    }

    override fun setLSCompletions(map: Map<Long, Int>, userId : Long, languageId: Long) {
        val rawData = json.toJson(map)
        val key = prefKey(PREF_LS_COMPLETIONS, userId, languageId)
        Prefs.put(key, rawData)
    }

    /**
     * Read-modify-write of the whole map. Example: with stored {5: 2}, completing id 5 saves {5:
     * 3}, and completing id 7 then saves {5: 3, 7: 1}.
     */
    override fun onLSCompleted(ls: LiveSituationFull, userId : Long, languageId: Long) {
        val data = getLSCompletions(userId, languageId).toMutableMap()

        // Collect data
        data[ls.id] = (data[ls.id] ?: 0) + 1

        // Save
        setLSCompletions(data, userId, languageId)
    }

    /**
     * Same pattern as getLETask, using the MusRec prefix and the musRecTask slot; the task carries
     * NoData.
     */
    override fun getMusRecTask(userId : Long, languageId: Long): StudyTask<NoData>? {
        // Wipe
        run {
            val key = prefKey(PREF_TASK_MUS_REC, userId, languageId)
            if (Prefs.get<Boolean>(PREF_NEEDS_WIPE_TASK_MUS_REC))
            {
                Prefs.put(PREF_NEEDS_WIPE_TASK_MUS_REC, false)
                Prefs.remove(key)
            }
        }

        if (cache.musRecTask == null) {
            val key = prefKey(PREF_TASK_MUS_REC, userId, languageId)
            val data = key.fromPrefs()
            debug("[DEBUG-OBFUSCATION] StudyTasksLocalDataSource.getMusRecTask raw JSON (first 300 chars): ${data?.take(300)}")
            cache.musRecTask = if (data == null) {
                null
            } else {
                try {
                    json.toObject<StudyTaskDTO<NoData>>(data, StudyTasksLocalDataSourceImplGetMusRecTaskTypeClosure1x1().type).toVO()
                } catch (e: Throwable) {
                    debug("[DEBUG-OBFUSCATION] StudyTasksLocalDataSource.getMusRecTask deserialization failed: ${e.message}")
                    null
                }
            }
        }
        return cache.musRecTask
    }

    override fun setMusRecTask(task: StudyTask<NoData>, userId : Long, languageId: Long) {
        val data = json.toJson(task.toDTO())
        val key = prefKey(PREF_TASK_MUS_REC, userId, languageId)
        Prefs.put(key, data)
        cache.musRecTask = task
    }

    /**
     * Same pattern as getLETask, using the review prefix and the reviewTask slot.
     */
    override fun getReviewTask(userId : Long, languageId: Long): StudyTask<ReviewWordsData>? {
        // Wipe
        run {
            val key = prefKey(PREF_TASK_REVIEW, userId, languageId)
            if (Prefs.get<Boolean>(PREF_NEEDS_WIPE_TASK_REVIEW))
            {
                Prefs.put(PREF_NEEDS_WIPE_TASK_REVIEW, false)
                Prefs.remove(key)
            }
        }

        if (cache.reviewTask == null) {
            val key = prefKey(PREF_TASK_REVIEW, userId, languageId)
            val data = key.fromPrefs()
            debug("[DEBUG-OBFUSCATION] StudyTasksLocalDataSource.getReviewTask raw JSON (first 300 chars): ${data?.take(300)}")
            cache.reviewTask = if (data == null) {
                null
            } else {
                try {
                    json.toObject<StudyTaskDTO<ReviewWordsData>>(data, StudyTasksLocalDataSourceImplGetReviewTaskTypeClosure1x1().type).toVO()
                } catch (e: Throwable) {
                    // Here a parse failure returns null without the debug log that the other
                    // getters write.
                    null
                }
            }
        }
        return cache.reviewTask
    }

    /**
     * Prefs is written first, then the reviewTask slot, as in setLETask.
     */
    override fun setReviewTask(task: StudyTask<ReviewWordsData>, userId : Long, languageId: Long) {
        val data = json.toJson(task.toDTO())
        val key = prefKey(PREF_TASK_REVIEW, userId, languageId)
        Prefs.put(key, data)
        cache.reviewTask = task
    }

    /**
     * Nothing is deleted from Prefs here. Each flag makes the matching getter remove its stored
     * value on its next call, and the completion flag is handled by getLSCompletions.
     */
    override fun wipe() {
        Prefs.put(PREF_NEEDS_WIPE_TASK_REVIEW, true)
        Prefs.put(PREF_NEEDS_WIPE_TASK_MUS_REC, true)
        Prefs.put(PREF_NEEDS_WIPE_TASK_LS, true)
        Prefs.put(PREF_NEEDS_WIPE_TASK_LE, true)
        Prefs.put(PREF_NEEDS_WIPE_LS_COMPLETIONS, true)
        // Emptying the cache makes the next getters go to Prefs, where their wipe step runs before
        // any read.
        clear()
    }

    /**
     * Flags only the review task and empties only its slot; the other tasks and the completion
     * counts keep both their cache and Prefs data.
     */
    override fun wipeReviewTask() {
        Prefs.put(PREF_NEEDS_WIPE_TASK_REVIEW, true)
        cache.reviewTask = null
    }
}
