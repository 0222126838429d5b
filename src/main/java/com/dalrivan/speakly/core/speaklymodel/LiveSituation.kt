/*
 * Models a live situation as read by Gson. Each field accepts either its full name or a
 * single-letter alternate, and the class adds a derived locked flag.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveSituation(
    @SerializedName(value = "id", alternate = ["a"])
    val id: Long,
    @SerializedName(value = "number", alternate = ["b"])
    val number: Int,
    @SerializedName(value = "triggerWordNumber", alternate = ["c"])
    val triggerWordNumber: Int,
    @SerializedName(value = "title", alternate = ["d"])
    val title: String,
    @SerializedName(value = "description", alternate = ["e"])
    val description: String,
    @SerializedName(value = "isUnlocked", alternate = ["f"])
    val isUnlocked: Boolean,
    @SerializedName(value = "isLearned", alternate = ["g"])
    val isLearned: Boolean,
    @SerializedName(value = "completed", alternate = ["h"])
    val completed: Int,
    @SerializedName(value = "answer", alternate = ["i"])
    val answer: String?
): Serializable {
    /**
     * Stored as its own field and set once from isUnlocked when the constructor runs. For example,
     * isUnlocked = true gives isLocked = false.
     */
    val isLocked: Boolean = !isUnlocked
}
