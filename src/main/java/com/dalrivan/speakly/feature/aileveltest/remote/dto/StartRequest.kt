/*
 * Request body with flang and chapter_index, both required because neither has a default.
 */
package com.dalrivan.speakly.feature.aileveltest.remote.dto

import com.google.gson.annotations.SerializedName

data class StartRequest(
    @SerializedName("flang")
    val flang: Long,
    @SerializedName("chapter_index")
    val chapterIndex: Int
)
