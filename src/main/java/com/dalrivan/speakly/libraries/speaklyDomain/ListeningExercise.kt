/*
 * Describes one listening exercise that Gson can read from JSON, where each field may appear under
 * its full name or its alternate key.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * If the input holds both keys for one field, Gson keeps the value it reads last; every property
 * is a val, so the object cannot change after it is read.
 */
data class ListeningExercise(
    @SerializedName(value = "id", alternate = ["a"]) val id: Long,
    @SerializedName(value = "number", alternate = ["b"]) val number: Int,
    @SerializedName(value = "triggerWordNumber", alternate = ["c"]) val triggerWordNumber: Int,
    @SerializedName(value = "title", alternate = ["d"]) val title: String,
    @SerializedName(value = "topic", alternate = ["e"]) val topic: String,
    @SerializedName(value = "isUnlocked", alternate = ["f"]) val isUnlocked: Boolean,
    @SerializedName(value = "isLearned", alternate = ["g"]) val isLearned: Boolean,
    @SerializedName(value = "completions", alternate = ["h"]) val completions: Int,
) : Serializable {
    /**
     * Computed from isUnlocked on each access; not serialized under its own key by
     * SerializedName.
     */
    val isLocked get() = !isUnlocked
}
