/*
 * Serializable subscription record that Gson fills from either full field names or one-letter
 * alternates; every field is nullable, so a key missing from the input leaves its field null.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar

data class Subscription (
    @SerializedName(value = "id", alternate = ["a"]) val id: Long?,
    @SerializedName(value = "plan", alternate = ["b"]) val plan: Plan?,
    @SerializedName(value = "expiration", alternate = ["c"]) val expiration: Calendar?,
    @SerializedName(value = "userId", alternate = ["d"]) val userId: Long?,
    @SerializedName(value = "blangId", alternate = ["e"]) val blangId: Long?,
    @SerializedName(value = "flangId", alternate = ["f"]) val flangId: Long?
): Serializable
