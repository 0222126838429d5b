/*
 * Holds a community profile that Gson parses from JSON, with each Kotlin property bound to its
 * snake_case key through @SerializedName.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-nullable, so callers must handle null for every other field. The
 * language and interest lists hold numeric Long ids, not names. The timestamps stay as raw
 * strings.
 */
data class CommunityProfileResponseDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("speaking_languages")
    val speakingLanguages: List<Long>?,
    @SerializedName("learning_languages")
    val learningLanguages: List<Long>?,
    @SerializedName("native_languages")
    val nativeLanguages: List<Long>?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("interests")
    val interests: List<Long>?,
    @SerializedName("images")
    val images: List<ImageAnalyseProgressResponseDto>?,
    @SerializedName("activated_at")
    val activatedAt: String?,
    @SerializedName("frozen_at")
    val frozenAt: String?,
    @SerializedName("banned_at")
    val bannedAt: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("has_seen_swiping_tutorial")
    val hasSeenSwipingTutorial: Boolean?,
)
