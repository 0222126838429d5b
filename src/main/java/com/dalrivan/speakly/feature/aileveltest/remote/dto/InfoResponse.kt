/*
 * Parsed pair of from/to ranges, one for learned words and one for real-life coverage, with each
 * Int left at 0 when its key is missing.
 */
package com.dalrivan.speakly.feature.aileveltest.remote.dto

import com.google.gson.annotations.SerializedName

data class InfoResponse(
    @SerializedName("learned_words_from")
    val learnedWordsFrom: Int = 0,
    @SerializedName("learned_words_to")
    val learnedWordsTo: Int = 0,
    @SerializedName("real_life_coverage_from")
    val realLifeCoverageFrom: Int = 0,
    @SerializedName("real_life_coverage_to")
    val realLifeCoverageTo: Int = 0,
)
