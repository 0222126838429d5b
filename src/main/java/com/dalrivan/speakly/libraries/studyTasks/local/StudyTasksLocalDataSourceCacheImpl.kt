/*
 * Backs the cache with four plain fields that start as null.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.dalrivan.speakly.libraries.studyTasks.CompleteLEData
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData
import com.dalrivan.speakly.libraries.studyTasks.NoData
import com.dalrivan.speakly.libraries.studyTasks.ReviewWordsData
import com.dalrivan.speakly.libraries.studyTasks.StudyTask

class StudyTasksLocalDataSourceCacheImpl : StudyTasksLocalDataSourceCache {
    override var reviewTask: StudyTask<ReviewWordsData>? = null
    override var musRecTask: StudyTask<NoData>? = null
    override var lsTask: StudyTask<CompleteLSData>? = null
    override var leTask: StudyTask<CompleteLEData>? = null

    /**
     * Returns all four slots to null, the same state as a new instance, so every later read finds
     * nothing cached.
     */
    override fun clear() {
        reviewTask = null
        musRecTask = null
        lsTask = null
        leTask = null
    }
}
