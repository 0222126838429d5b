/*
 * Storage contract used by StudyPopupsImpl for the pending flags and the latest exercise, matching
 * the local data source.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

interface StudyPopupsRepository {
    fun getFlags(): StudyPopupsEventFlags?
    fun getLatestExercise(): Exercise?

    fun setFlags(flags: StudyPopupsEventFlags)
    fun setLatestExercise(exercise: Exercise)

    fun clear()
}
