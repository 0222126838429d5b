/*
 * Request and response bodies for onboarding, mapped to and from JSON by Gson through each field's
 * SerializedName key, and Serializable so they can travel in intents and bundles.
 */
package com.dalrivan.speakly.features.onboarding.remote.dto

import com.dalrivan.speakly.libraries.speaklyRemote.dto.StudyProgressDTO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
 * The old onboarding forms and answers (OnboardingApi, the remote source and the repository). Where
 * the program holds the same body under another name, the old name is a type alias of it.
 */
typealias AuthResponseDTO = com.dalrivan.speakly.feature.onboarding.remote.AuthResponseDto
typealias ApplyFreemiumResponseDTO = com.dalrivan.speakly.core.speaklyremote.dto.ApplyFreemiumResponseDto
typealias GoogleSignUpGuestConnectResponseDTO = com.dalrivan.speakly.feature.onboarding.remote.GoogleGuestConnectResponseDto
typealias RegistrationFormDTO2 = com.dalrivan.speakly.feature.onboarding.remote.RegistrationFormDto2
typealias GoogleSignInFormDTO = com.dalrivan.speakly.core.speaklyremote.dto.GoogleSignInFormDto
typealias GoogleSignUpFormDTO = com.dalrivan.speakly.feature.onboarding.remote.GoogleSignUpFormDto
/**
 * GoogleSignUpFormDTO and this name alias the same class, so a value of either type can be used as
 * the other.
 */
typealias GoogleSignUpFormV2DTO = com.dalrivan.speakly.feature.onboarding.remote.GoogleSignUpFormDto

/**
 * Sends the Google id token under the id_token key.
 */
data class GoogleSignInV2FormDTO(@SerializedName("id_token") val idToken: String) : Serializable

/**
 * blang, timezone and flang go out under keys equal to their own names.
 */
data class RegistrationFormAsGuest(
    @SerializedName("blang") val blang: Long,
    @SerializedName("timezone") val timezone: Int,
    @SerializedName("flang") val flang: Long
) : Serializable

data class RegistrationFormGuestConnectDTO(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("first_name") val firstName: String
) : Serializable

/**
 * The user may be absent and defaults to null; token and studyProgress have no default.
 */
data class RegistrationGuestConnectResponseDTO(
    @SerializedName("user") val user: SignupResponseDTO.SignedUpUserDTO? = null,
    @SerializedName("token") val token: String,
    @SerializedName("study_progress") val studyProgress: StudyProgressDTO
) : Serializable
