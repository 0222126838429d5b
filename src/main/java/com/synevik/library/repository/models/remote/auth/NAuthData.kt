/*
 * Gson model for a token payload with type, access and refresh tokens, and expires_in.
 */
package com.synevik.library.repository.models.remote.auth

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, it holds empty strings and an expiresIn of zero.
 */
internal data class NAuthData(
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0
)
