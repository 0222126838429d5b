/*
 * Gson fills this class from the guest sign-up response, reading the "user", "token" and
 * "study_progress" keys into its three properties.
 */
package com.dalrivan.speakly.features.onboarding.remote.dto

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO

data class SignupAsGuestResponseDTO(
    @SerializedName("user")
    val userDTO: UserDTO,
    @SerializedName("token")
    val token: String,
    @SerializedName("study_progress")
    val studyProgress: StudyProgressDTO
) {
    /**
     * Every field is nullable, so a key missing from the JSON leaves that property null, and the
     * expiration value is kept as a raw string.
     */
    data class FreemiumSubscription(
        @SerializedName("id") val id: Long?,
        @SerializedName("flang") val flang: Long?,
        @SerializedName("expiration") val expiration: String?
    )
}
