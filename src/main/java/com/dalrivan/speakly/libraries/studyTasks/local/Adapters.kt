package com.dalrivan.speakly.libraries.studyTasks.local

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.studyTasks.StudyTask
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskData
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskPriority
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType

/**
 * Maps a task to its stored form; the resource state becomes a code and the payload is kept only
 * for a success, so loading or failure round-trips without data.
 */
internal fun <Data : StudyTaskData> StudyTask<Data>.toDTO() = StudyTaskDTO(
    priority = this.priority,
    type = this.type,
    isAvailable = this.isAvailable,
    dateCompletedTs = this.dateCompletedTs,
    timesCompletedToday = this.timesCompletedToday,
    // The resource state is stored as a one-letter code; only a success carries data.
    resourceType = when (this.dataRes) {
        is Resource.Loading -> "L"
        is Resource.Success -> "S"
        is Resource.Failure -> "F"
        null -> null
    },
    data = (this.dataRes as? Resource.Success<Data>)?.payload
)

/**
 * Rebuilds a task from its stored form; a code of "S" with a null payload throws on the non-null
 * assertion, and an unknown or missing code gives a null resource.
 */
internal fun <Data : StudyTaskData> StudyTaskDTO<Data>.toVO() = StudyTask(
    priority = this.priority,
    type = this.type,
    isAvailable = this.isAvailable,
    dateCompletedTs = this.dateCompletedTs,
    timesCompletedToday = this.timesCompletedToday,
    dataRes = when (this.resourceType) {
        "S" -> Resource.Success(this.data!!)
        "L" -> Resource.Loading()
        "F" -> Resource.Failure()
        else -> null
    },
    // Fixed order per task type (as the repository gives new tasks); any other or missing type gets 0.
    order = when (this.type) {
        // The order is derived from type, not stored, so changing a number here changes the order
        // of every saved task of that type.
        StudyTaskType.ReviewWords -> 1
        StudyTaskType.CompleteLE -> 2
        StudyTaskType.CompleteLS -> 3
        StudyTaskType.ListenToMusicRecommendation -> 4
        else -> 0
    }
)
