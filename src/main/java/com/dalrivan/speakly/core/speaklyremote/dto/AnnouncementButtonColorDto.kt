/*
 * Carries an announcement button's background, text and border colour strings from JSON; Gson
 * leaves absent keys null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class AnnouncementButtonColorDto(
    @SerializedName("background")
    val background: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("border")
    val border: String?
)
