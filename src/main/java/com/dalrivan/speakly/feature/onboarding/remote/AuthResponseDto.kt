/*
 * Carries the token returned by an authentication call.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthResponseDto(
    @SerializedName("token")
    val token: String
) : Serializable
