package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaData
import kotlinx.coroutines.flow.Flow

/**
 * Study area data: the current exercise, the answer-and-next and skip calls, favourites of a
 * card, and the local values the screen keeps (last unlocked items, write-card tooltip count).
 */
interface StudyAreaRepository {
    fun observeStudyAreaData(): Flow<Resource<StudyAreaData>>

    /** Adds the card to favourites. */
    fun observeLiveSituations(id: Long): Flow<Resource<*>>

    /** Removes the card from favourites. */
    fun observeExercises(id: Long): Flow<Resource<*>>

    /** Skips the exercise (type 1 for good, 2 for 30 minutes) and emits the next one. */
    fun observeStudyStatus(type: Int, exerciseId: Long): Flow<Resource<StudyAreaData>>

    /** Posts the answer of the exercise and emits the next one. */
    fun observeSentenceByStep(exerciseId: Long, exerciseType: String, isCorrect: Boolean): Flow<Resource<StudyAreaData>>

    val lastUnlockedLeID: Flow<Long?>
    val lastUnlockedLsID: Flow<Long?>
    val lastUnlockedMrID: Flow<Long?>

    suspend fun setLastUnlockedLeID(id: Long?)
    suspend fun setLastUnlockedLsID(id: Long?)
    suspend fun setLastUnlockedMrID(id: Long?)

    val writeCardTooltipShowsLeft: Flow<Int>

    suspend fun decrementWriteCardTooltipShowsLeft()
    suspend fun initWriteCardTooltipShowsLeft()
}
