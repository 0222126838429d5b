/*
 * Declares suspend operations that expose the popup flags and the latest exercise as flows, plus
 * setters for each and a clear operation.
 */
package com.dalrivan.speakly.feature.studypopups

import com.dalrivan.speakly.core.speaklymodel.Exercise

import kotlinx.coroutines.flow.Flow

interface StudyPopupsRepository {
    suspend fun getFlags(): Flow<StudyPopupsEventFlags>
    suspend fun getLatestExercise(): Flow<Exercise?>
    suspend fun setFlags(flags: StudyPopupsEventFlags)
    suspend fun setLatestExercise(exercise: Exercise)
    suspend fun clear()
}
