/*
 * Gson fills these nullable fields from the JSON reply, so any key missing from the body reads as
 * null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationIdeasResponseDto(
    @SerializedName("ideas")
    val ideas: List<ConversationIdeaDto>?,
    @SerializedName("expected_count")
    val expectedCount: Int?,
    @SerializedName("can_refresh")
    val canRefresh: Boolean?
)
