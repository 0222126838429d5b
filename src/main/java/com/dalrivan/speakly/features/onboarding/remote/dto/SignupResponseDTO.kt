/*
 * Gson maps the regular sign-up response onto these classes. The token and study progress sit next
 * to a nested user record, and @SerializedName renames JSON keys such as "blang" and "invite_link"
 * to the Kotlin names blangId and inviteFriendsUrl.
 */
package com.dalrivan.speakly.features.onboarding.remote.dto

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.UserDTO
import java.io.Serializable

/**
 * Serializable lets the whole response be passed through Android bundles or intents; the nested
 * user class is marked Serializable as well.
 */
data class SignupResponseDTO(
    @SerializedName("token")
    val token: String,
    @SerializedName("user")
    val user: SignedUpUserDTO,
    @SerializedName("study_progress")
    val studyProgress: StudyProgressDTO
) : Serializable {
    /**
     * Every field is nullable, so a key the server leaves out becomes null. Subscriptions reuses
     * UserDTO's SubscriptionDTO type, and timezone is read as a plain Int.
     */
    data class SignedUpUserDTO(
        @SerializedName("id")
        val userId: Long?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("blang")
        val blangId: Long?,
        @SerializedName("flang")
        val flangId: Long?,
        @SerializedName("subscriptions")
        val subscriptions: List<UserDTO.SubscriptionDTO>?,
        @SerializedName("timezone")
        val timezone: Int?,
        @SerializedName("ignore_timezone")
        val ignoreTimezone: Boolean?,
        @SerializedName("invite_link")
        val inviteFriendsUrl: String?
    ) : Serializable
}
