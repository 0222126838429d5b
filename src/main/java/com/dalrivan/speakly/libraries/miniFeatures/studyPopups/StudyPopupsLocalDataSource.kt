/*
 * Storage for the pending popup flags and the latest exercise; either may be null when absent.
 */
package com.dalrivan.speakly.libraries.miniFeatures.studyPopups

import com.dalrivan.speakly.libraries.speaklyDomain.Exercise

interface StudyPopupsLocalDataSource {
    fun getFlags(): StudyPopupsEventFlags?
    fun getLatestExercise(): Exercise?

    fun setFlags(flags: StudyPopupsEventFlags)
    fun setLatestExercise(exercise: Exercise)

    fun clear()
}
