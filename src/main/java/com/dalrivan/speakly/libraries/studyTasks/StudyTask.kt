/*
 * Holds the state of one study task: its kind, priority, availability, today's completion count
 * and loaded payload. Gson writes the full key names and also accepts the one-letter alternates
 * when reading, and Serializable lets the whole task be passed as one object.
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.androidUtils.Resource
import java.io.Serializable

data class StudyTask<Data : StudyTaskData>(
    @SerializedName(value = "priority", alternate = ["a"])
    val priority: StudyTaskPriority?,
    @SerializedName(value = "type", alternate = ["b"])
    val type: StudyTaskType?,
    @SerializedName(value = "isAvailable", alternate = ["c"])
    var isAvailable: Boolean,
    @SerializedName(value = "dateCompletedTs", alternate = ["d"])
    var dateCompletedTs: Long?,
    @SerializedName(value = "timesCompletedToday", alternate = ["e"])
    var timesCompletedToday: Int,
    @SerializedName(value = "dataRes", alternate = ["f"])
    var dataRes: Resource<Data>?,
    @SerializedName(value = "order", alternate = ["g"])
    val order: Int,
) : Serializable {
    /**
     * Derived rather than stored, so it follows timesCompletedToday: a count of 0 gives false, and
     * 1 or more gives true.
     */
    val isCompleted: Boolean get() = timesCompletedToday > 0
}
