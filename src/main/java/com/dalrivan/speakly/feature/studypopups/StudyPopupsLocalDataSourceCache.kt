/*
 * Declares non-suspending getters and setters for a nullable exercise and nullable event flags,
 * plus a clear of both.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

interface StudyPopupsLocalDataSourceCache {
    fun getExercise(): Exercise?
    fun setExercise(exercise: Exercise?)
    fun clear()
    fun getEventFlags(): StudyPopupsEventFlags?
    fun setEventFlags(flags: StudyPopupsEventFlags?)
}
