/*
 * Request body for the eligibility check, sent as JSON with the single key "flang".
 */
package com.dalrivan.speakly.feature.wordbank.remote.dto

import com.google.gson.annotations.SerializedName

data class SentenceChallengeEligibilityRequest(
    @SerializedName("flang") val flang: Long,
)
