package com.dalrivan.speakly.features.onboarding.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Google id token with which a guest connects a Google account
 * (users/signup/guest/google/v2).
 */
data class GoogleSignUpGuestConnectDTO(
    @SerializedName("id_token")
    val token: String
) : Serializable
