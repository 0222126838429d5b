/*
 * Word review study task payload pairing review mode data with today's reviewed word count; Gson
 * also accepts short keys "a" and "b".
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.speaklyDomain.ReviewModeData

import java.io.Serializable

data class ReviewWordsData(
    @SerializedName(value = "data", alternate = ["a"])
    val data: ReviewModeData,
    @SerializedName(value = "countOfWordsReviewedToday", alternate = ["b"])
    val countOfWordsReviewedToday: Int
) : StudyTaskData(), Serializable
