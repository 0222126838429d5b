package com.dalrivan.speakly.feature.studyarea.repository

import kotlinx.coroutines.flow.Flow

/**
 * Study area data source. The step and language arguments select which content each stream emits.
 */
interface StudyAreaRepository {
    fun observeStudyAreaData(): Flow<*>

    /**
     * Combines the learnt word count with the total number of word calls to emit study status
     * updates.
     */
    fun observeStudyStatus(
        learntWordCallsIDs: Int,
        totalNumberOfInternetWordCalls: Long
    ): Flow<*>

    /**
     * Sets up the counter that limits how many more times the write card tooltip is shown.
     */
    suspend fun initWriteCardTooltipShowsLeft()

    suspend fun decrementWriteCardTooltipShowsLeft()

    fun getWriteCardTooltipShowsLeft(): Flow<Int>

    /**
     * Stores the id of the last unlocked live situation; null is accepted.
     */
    suspend fun setLastUnlockedLsID(lastUnlockedLsID: Long?)

    fun getLastUnlockedLsID(): Flow<Long?>

    suspend fun setLastUnlockedLeID(lastUnlockedLeID: Long?)

    fun getLastUnlockedLeID(): Flow<Long?>

    suspend fun setLastUnlockedMrID(lastUnlockedMrID: Long?)

    fun getLastUnlockedMrID(): Flow<Long?>

    /**
     * nextSentence asks for the sentence after the given step instead of the current one.
     */
    fun observeSentenceByStep(
        languageID: Long,
        step: String,
        nextSentence: Boolean
    ): Flow<*>

    fun observeExercises(
        languageID: Long,
    ): Flow<*>

    fun observeLiveSituations(
        languageID: Long,
    ): Flow<*>

}
