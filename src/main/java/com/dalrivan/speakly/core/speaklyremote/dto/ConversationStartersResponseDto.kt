/*
 * Wraps the starters array, which is null when the key is absent.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationStartersResponseDto(
    @SerializedName("starters") val starters: List<ConversationStarterDto>?
)
