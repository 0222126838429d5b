/*
 * Holds sign-up form values, which Gson writes under the snake_case JSON keys named in each
 * annotation.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so it can go into a Bundle; name maps to first_name.
 */
data class RegistrationFormDto2(
    @SerializedName("first_name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("password1") val password: String,
    @SerializedName("password2") val passwordConfirmation: String,
    @SerializedName("flang") val flang: Long,
    @SerializedName("blang") val blang: Long,
    @SerializedName("daily_goal") val dailyGoal: Int,
    @SerializedName("timezone") val timezone: Int,
) : Serializable
