/*
 * A serializable subscription record that Gson fills from JSON. Every field is nullable, so a key
 * missing from the JSON leaves that field null.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar

/**
 * Each field also accepts a one-letter alternate key, so either the full or the short name
 * populates it.
 */
data class Subscription(
    @SerializedName(value = "id", alternate = ["a"]) val id: Long?,
    @SerializedName(value = "plan", alternate = ["b"]) val plan: Plan?,
    @SerializedName(value = "expiration", alternate = ["c"]) val expiration: Calendar?,
    @SerializedName(value = "userId", alternate = ["d"]) val userId: Long?,
    @SerializedName(value = "blangId", alternate = ["e"]) val blangId: Long?,
    @SerializedName(value = "flangId", alternate = ["f"]) val flangId: Long?,
) : Serializable
