/*
 * Keeps one in-memory slot per study task kind, with no user or XP level key, so each slot holds
 * whatever was last assigned to it.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.dalrivan.speakly.libraries.studyTasks.CompleteLEData
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData
import com.dalrivan.speakly.libraries.studyTasks.NoData
import com.dalrivan.speakly.libraries.studyTasks.ReviewWordsData
import com.dalrivan.speakly.libraries.studyTasks.StudyTask

interface StudyTasksLocalDataSourceCache {
    var reviewTask: StudyTask<ReviewWordsData>?
    var musRecTask: StudyTask<NoData>?
    var lsTask: StudyTask<CompleteLSData>?
    var leTask: StudyTask<CompleteLEData>?

    fun clear()
}
