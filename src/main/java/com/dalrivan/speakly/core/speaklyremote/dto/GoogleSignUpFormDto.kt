/*
 * Holds the access token, code and ID token for Google sign-up, with the blang and flang values
 * and a daily goal.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is required, unlike the sign-in form, and it is Serializable so it can be passed
 * whole.
 */
data class GoogleSignUpFormDto(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("code") val code: String,
    @SerializedName("id_token") val idToken: String,
    @SerializedName("blang") val blang: Long,
    @SerializedName("flang") val flang: Long,
    @SerializedName("daily_goal") val dailyGoal: Int
) : Serializable
