/*
 * Gson maps the JSON keys goal, streaks, today, total and error_code onto this progress record;
 * every field is nullable, so absent keys stay null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserProgressDTO(
    @SerializedName("goal")
    val goal: Int?,
    @SerializedName("streaks")
    val streaks: Int?,
    @SerializedName("today")
    val today: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("error_code")
    val error: String?,
) : Serializable
