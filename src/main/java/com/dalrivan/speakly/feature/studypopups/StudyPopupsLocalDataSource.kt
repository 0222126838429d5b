package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

import kotlinx.coroutines.flow.Flow

/**
 * Stored study popup flags and the most recent exercise (the members its implementation holds).
 */
interface StudyPopupsLocalDataSource {
    fun getLatestExercise(): Flow<Exercise?>
    fun getFlags(): Flow<StudyPopupsEventFlags?>
    suspend fun setFlags(flags: StudyPopupsEventFlags)
    suspend fun setLatestExercise(exercise: Exercise)
    suspend fun clear()
}
