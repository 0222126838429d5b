/*
 * Holds two nullable lists of Long ids read from the speaking_languages and learning_languages
 * keys.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class CommunityProfileLanguageDefaultsDto(
    @SerializedName("speaking_languages") val speakingLanguages: List<Long>?,
    @SerializedName("learning_languages") val learningLanguages: List<Long>?,
)
