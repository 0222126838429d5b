/*
 * Describes one journey chapter: its index, the span of words it covers, a percentage, a status
 * and a level test.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves its field null.
 */
data class JourneyChapterDto(
    @SerializedName("index") val index: Int?,
    @SerializedName("words_start") val wordsStart: Int?,
    @SerializedName("words_end") val wordsEnd: Int?,
    @SerializedName("percentage") val percentage: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("level_test") val levelTest: JourneyChapterLevelTestDto?
)
