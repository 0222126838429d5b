/*
 * Declares the local study store: each value is observed as a Flow and changed through a matching
 * suspend call, covering levels, last unlocked IDs, the write-card tooltip countdown and the
 * listening-review-info flag.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import com.dalrivan.speakly.core.speaklymodel.Level
import kotlinx.coroutines.flow.Flow

interface StudyLocalDataSource {
    val levels: Flow<List<Level>?>
    val lastUnlockedLeID: Flow<Long?>
    val lastUnlockedLsID: Flow<Long?>
    val lastUnlockedMrID: Flow<Long?>
    val writeCardTooltipShowsLeft: Flow<Int>

    suspend fun setLevels(levels: List<Level>?)
    suspend fun setLastUnlockedLeID(id: Long?)
    suspend fun setLastUnlockedLsID(id: Long?)
    suspend fun setLastUnlockedMrID(id: Long?)
    suspend fun initWriteCardTooltipShowsLeft()
    suspend fun decrementWriteCardTooltipShowsLeft()

    suspend fun setListeningReviewInfoShown()
    suspend fun wasListeningReviewInfoShown(): Boolean
}
