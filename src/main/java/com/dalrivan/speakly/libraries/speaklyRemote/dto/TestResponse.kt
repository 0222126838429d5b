/*
 * Gson wrapper that pairs a status string and a Test, mapping the JSON key steps_count to
 * stepsCount.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

data class TestResponse(
    @SerializedName("status")
    var status: String?,

    @SerializedName("test")
    var test: Test?,

    @SerializedName("steps_count")
    var stepsCount: Int?
): java.io.Serializable
