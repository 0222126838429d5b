/*
 * Daily goal study task payload: target points, today's points and an achieved flag; Gson also
 * reads them under short keys "a" to "c".
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DailyGoalData(
    @SerializedName(value = "dailyGoalPoints", alternate = ["a"])
    val dailyGoalPoints: Int,
    @SerializedName(value = "todayPoints", alternate = ["b"])
    val todayPoints: Int,
    @SerializedName(value = "isStudyPointsAchieved", alternate = ["c"])
    val isStudyPointsAchieved: Boolean
) : StudyTaskData(), Serializable
