/*
 * Holds the ID token for Google sign-in, plus an optional community token.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It is Serializable, so it can be passed as one object.
 */
data class GoogleSignInFormDto(
    @SerializedName("id_token") val idToken: String,
    @SerializedName("community_token") val communityToken: String? = null
) : Serializable
