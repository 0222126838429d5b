package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ListeningExercise(
    @SerializedName(value = "id", alternate = ["a"])
    val id: Long,

    @SerializedName(value = "number", alternate = ["b"])
    val number: Int,

    @SerializedName(value = "triggerWordNumber", alternate = ["c"])
    val triggerWordNumber: Int,

    @SerializedName(value = "title", alternate = ["d"])
    val title: String,

    @SerializedName(value = "topic", alternate = ["e"])
    val topic: String,

    @SerializedName(value = "isUnlocked", alternate = ["f"])
    val isUnlocked: Boolean,

    @SerializedName(value = "isLearned", alternate = ["g"])
    val isLearned: Boolean,

    @SerializedName(value = "completions", alternate = ["h"])
    val completions: Int
) : Serializable {
    /**
     * Not a constructor property, so it is excluded from equals, copy and serialization mapping.
     * Read from isUnlocked on each access, so an instance that Gson builds without the constructor
     * agrees with it too.
     */
    val isLocked: Boolean
        get() = !isUnlocked
}
