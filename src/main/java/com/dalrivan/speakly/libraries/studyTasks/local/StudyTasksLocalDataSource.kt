/*
 * Declares the local store for four study task kinds and for live situation completion counts.
 * Every get, set and completion call is keyed by user id and XP level, while wipeReviewTask, clear
 * and wipe take no key.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.studyTasks.CompleteLEData
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData
import com.dalrivan.speakly.libraries.studyTasks.NoData
import com.dalrivan.speakly.libraries.studyTasks.ReviewWordsData
import com.dalrivan.speakly.libraries.studyTasks.StudyTask

interface StudyTasksLocalDataSource {
    /**
     * A null result means the caller gets no stored review task for that user and level.
     */
    fun getReviewTask(userId: Long, xpLevel: Long): StudyTask<ReviewWordsData>?
    fun setReviewTask(task: StudyTask<ReviewWordsData>, userId: Long, xpLevel: Long)
    fun wipeReviewTask()

    fun getMusRecTask(userId: Long, xpLevel: Long): StudyTask<NoData>?
    fun setMusRecTask(task: StudyTask<NoData>, userId: Long, xpLevel: Long)

    fun getLSTask(userId: Long, xpLevel: Long): StudyTask<CompleteLSData>?
    fun setLSTask(task: StudyTask<CompleteLSData>, userId: Long, xpLevel: Long)

    fun getLETask(userId: Long, xpLevel: Long): StudyTask<CompleteLEData>?
    fun setLETask(task: StudyTask<CompleteLEData>, userId: Long, xpLevel: Long)

    fun getLSCompletions(userId: Long, xpLevel: Long): Map<Long, Int>
    fun setLSCompletions(data: Map<Long, Int>, userId: Long, xpLevel: Long)
    /**
     * Takes the whole live situation rather than a key into the completions map.
     */
    fun onLSCompleted(liveSituation: LiveSituationFull, userId: Long, xpLevel: Long)

    fun clear()
    fun wipe()
}
