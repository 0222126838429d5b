/*
 * Models the reply to a guest signup, which Gson fills from the user, token and study_progress
 * keys. It reuses the shared user and study-progress DTOs, and its three properties are public and
 * mutable.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserDto
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class SignupAsGuestResponseDto(

    @SerializedName("user")
    var userDto: UserDto,
    @SerializedName("token")
    var token: String,
    @SerializedName("study_progress")
    var studyProgress: StudyProgressDto

) : Serializable
