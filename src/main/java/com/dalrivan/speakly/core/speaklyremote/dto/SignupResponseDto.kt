/*
 * Holds the signup reply that Gson fills from JSON, each SerializedName giving the wire key; Java
 * serialization of it works only if StudyProgressDto and SubscriptionDto are Serializable too.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SignupResponseDto(
    @SerializedName("token")
    val token: String,
    @SerializedName("user")
    val user: SignedUpUserDto,
    @SerializedName("study_progress")
    val studyProgress: StudyProgressDto
) : Serializable {
    /**
     * Every user field is nullable, so a key missing from the reply reads as null and each use
     * needs a null check.
     */
    data class SignedUpUserDto(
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
        val subscriptions: List<UserDto.SubscriptionDto>?,
        @SerializedName("timezone")
        val timezone: Int?,
        @SerializedName("ignore_timezone")
        val ignoreTimezone: Boolean?,
        @SerializedName("invite_link")
        val inviteFriendsUrl: String?

    ) : Serializable
}
