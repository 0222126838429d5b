/*
 * Sign-up request built from a Google sign-in. It holds the access token, code and id_token, the
 * blang and flang values as Long, a daily goal, and an optional community token.
 */
package com.dalrivan.speakly.feature.onboarding.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoogleSignUpFormDto(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("blang")
    val blang: Long,
    @SerializedName("flang")
    val flang: Long,
    @SerializedName("daily_goal")
    val dailyGoal: Int,
    @SerializedName("community_token")
    val communityToken: String?
) : Serializable {
}
