/*
 * Wraps the languages array; a missing key leaves the list null, not empty.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationStarterLanguageListResponseDto(
    @SerializedName("languages") val languages: List<ConversationStarterLanguageDto>?
)
