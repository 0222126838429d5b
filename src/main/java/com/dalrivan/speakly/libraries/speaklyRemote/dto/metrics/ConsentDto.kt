/*
 * Consent event that pairs a nullable user id with a consent action string; platform is "android"
 * unless the caller passes another value.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto.metrics

import com.google.gson.annotations.SerializedName

data class ConsentDto(
    @SerializedName("user_id")
    val userId: Long?,

    @SerializedName("consent_action")
    val consentAction: String,

    @SerializedName("platform")
    val platform: String = "android"
)
