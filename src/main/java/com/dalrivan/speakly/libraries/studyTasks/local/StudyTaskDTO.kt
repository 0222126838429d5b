/*
 * Stored form of a study task, built by toDTO and read back by toVO.
 */
package com.dalrivan.speakly.libraries.studyTasks.local

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskData
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskPriority
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType

/**
 * Gson writes the full key names but also reads the one-letter alternates. resourceType is "L",
 * "S", "F" or null, and data is set only with "S", which toVO requires. Order has no field.
 */
internal data class StudyTaskDTO<Data : StudyTaskData>(
    @SerializedName(value = "priority", alternate = ["a"])
    val priority: StudyTaskPriority?,
    @SerializedName(value = "type", alternate = ["b"])
    val type: StudyTaskType?,
    @SerializedName(value = "isAvailable", alternate = ["c"])
    val isAvailable: Boolean,
    @SerializedName(value = "dateCompletedTs", alternate = ["d"])
    val dateCompletedTs: Long?,
    @SerializedName(value = "timesCompletedToday", alternate = ["e"])
    val timesCompletedToday: Int,

    @SerializedName(value = "resourceType", alternate = ["f"])
    val resourceType: String?,
    @SerializedName(value = "data", alternate = ["g"])
    val data: Data?
)
