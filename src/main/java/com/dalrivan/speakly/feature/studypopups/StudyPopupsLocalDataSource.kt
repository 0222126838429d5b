package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

/**
 * Getters are synchronous and return Any?, while every write suspends; callers must cast the
 * result themselves.
 */
internal interface StudyPopupsLocalDataSource {
    fun getEventFlags(): Any?
    suspend fun setEventFlags(flags: StudyPopupsEventFlags?)
    fun getExercise(): Any?
    suspend fun setExercise(exercise: Exercise?)
    suspend fun clear()
}
