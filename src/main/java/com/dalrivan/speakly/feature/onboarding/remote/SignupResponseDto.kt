/*
 * Models the reply to a full signup: a token, a study-progress record and a nested user record,
 * each read from its matching JSON key. Every property is private and the file declares no
 * accessors, so code elsewhere cannot read these values directly.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.core.speaklyremote.dto.StudyProgressDto
import com.dalrivan.speakly.core.speaklyremote.dto.UserDto
import java.io.Serializable

/**
 * Unlike SignupAsGuestResponseDto, the user key here maps to the nested SignedUpUserDto rather
 * than to the shared UserDto.
 */
@StabilityInferred(parameters = 0)
data class SignupResponseDto(

    @SerializedName("token")
    private var token: String,
    @SerializedName("user")
    private var user: SignedUpUserDto,
    @SerializedName("study_progress")
    private var studyProgress: StudyProgressDto

) : Serializable {

    /**
     * Every field is nullable, so a user record with missing or null keys can still be
     * represented. subscriptions reuses the subscription type nested in UserDto, and invite_link
     * fills inviteFriendsUrl.
     */
    @StabilityInferred(parameters = 0)
    data class SignedUpUserDto(

        @SerializedName("id")
        private var userId: Long?,
        @SerializedName("first_name")
        private var firstName: String?,
        @SerializedName("email")
        private var email: String?,
        @SerializedName("blang")
        private var blangId: Long?,
        @SerializedName("flang")
        private var flangId: Long?,
        @SerializedName("subscriptions")
        private var subscriptions: List<UserDto.SubscriptionDto>?,
        @SerializedName("timezone")
        private var timezone: Int?,
        @SerializedName("ignore_timezone")
        private var ignoreTimezone: Boolean?,
        @SerializedName("invite_link")
        private var inviteFriendsUrl: String?

    )
}
