/*
 * Carries optional profile data that Gson maps to snake_case keys: language and interest lists as
 * Long ids, image entries, birthday, gender, name and two flags.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller can use named arguments to build an instance with
 * only the fields it wants to send.
 */
data class CommunityProfileCreateUpdateDto(
    @SerializedName("speaking_languages") val speakingLanguages: List<Long>? = null,
    @SerializedName("learning_languages") val learningLanguages: List<Long>? = null,
    @SerializedName("native_languages") val nativeLanguages: List<Long>? = null,
    @SerializedName("interests") val interests: List<Long>? = null,
    @SerializedName("images") val images: List<ProfileImageUpdateDto>? = null,
    @SerializedName("birthday") val birthday: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("agreed_to_terms") val agreedToTerms: Boolean? = null,
    @SerializedName("has_seen_swiping_tutorial") val hasSeenSwipingTutorial: Boolean? = null,
)
