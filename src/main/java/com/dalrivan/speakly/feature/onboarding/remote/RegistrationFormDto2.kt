/*
 * Holds the full email signup form that Gson writes to JSON. Several Kotlin names differ from
 * their keys: name is sent as first_name, and password and passwordConfirmation are sent as
 * password1 and password2.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * communityToken is the only nullable field, so it is the only value that may be absent when a
 * form is built.
 */
@StabilityInferred(parameters = 0)
data class RegistrationFormDto2(

    @SerializedName("first_name")
    private var name: String,
    @SerializedName("email")
    private var email: String,
    @SerializedName("password1")
    private var password: String,
    @SerializedName("password2")
    private var passwordConfirmation: String,
    @SerializedName("flang")
    private var flang: Long,
    @SerializedName("blang")
    private var blang: Long,
    @SerializedName("daily_goal")
    private var dailyGoal: Int,
    @SerializedName("timezone")
    private var timezone: Int,
    @SerializedName("community_token")
    private var communityToken: String?,

    ) : Serializable
