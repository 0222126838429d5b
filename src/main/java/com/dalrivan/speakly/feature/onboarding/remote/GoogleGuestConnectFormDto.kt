/*
 * Request body that sends a Google id_token together with a community token, which may be null.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoogleGuestConnectFormDto(
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("community_token")
    val communityToken: String?
) : Serializable
