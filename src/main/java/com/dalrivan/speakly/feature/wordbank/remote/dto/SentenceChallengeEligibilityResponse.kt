/*
 * Eligibility result parsed by Gson; isEligible reads "is_eligible" and defaults to false.
 */
package com.dalrivan.speakly.feature.wordbank.remote.dto

import com.google.gson.annotations.SerializedName

data class SentenceChallengeEligibilityResponse(
    @SerializedName("is_eligible") val isEligible: Boolean = false,
)
