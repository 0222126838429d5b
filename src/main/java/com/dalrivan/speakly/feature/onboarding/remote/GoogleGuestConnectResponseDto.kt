/*
 * Response with a required token and an optional user. Because user is private, outside code can
 * read only token, while Gson still fills both fields by reflection.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoogleGuestConnectResponseDto(
    @SerializedName("user")
    private val user: SignupResponseDto.SignedUpUserDto? = null,
    @SerializedName("token")
    val token: String
) : Serializable
