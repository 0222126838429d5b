/*
 * Response to a guest connect. The token and study progress are required, while the user is
 * nullable and defaults to null.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import java.io.Serializable

data class GuestConnectResponseDto(
    @SerializedName("user")
    val user: SignupResponseDto.SignedUpUserDto? = null,
    @SerializedName("token")
    val token: String,
    @SerializedName("study_progress")
    val studyProgress: StudyProgressDto
) : Serializable
