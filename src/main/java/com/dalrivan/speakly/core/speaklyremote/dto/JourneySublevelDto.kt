/*
 * Gson model of one journey sublevel, with its word range, progress, status, localization and
 * nested chapters.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key gives null here; chapters reuse
 * JourneyChapterDto.
 */
data class JourneySublevelDto(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("words_start")
    val wordsStart: Int?,
    @SerializedName("words_end")
    val wordsEnd: Int?,
    @SerializedName("percentage")
    val percentage: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("localization")
    val localization: String?,
    @SerializedName("chapters")
    val chapters: List<JourneyChapterDto>?
)
