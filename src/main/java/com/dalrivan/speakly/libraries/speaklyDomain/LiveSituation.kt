/*
 * Describes one live situation with unlock and learned flags, a completed count and an optional
 * answer. When Gson reads JSON, it fills each field from either its full key or a one-letter
 * alternate key. Serializable lets the whole object be passed as one value.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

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
    val answer: String?,
) : Serializable {
    /**
     * Set once from isUnlocked when the constructor runs. It stays consistent because isUnlocked
     * is a val.
     */
    val isLocked = !isUnlocked
}
