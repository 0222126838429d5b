/*
 * Gson maps one language entry; every field except the numeric id is nullable, so absent keys stay
 * null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class ConversationStarterLanguageDto(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("is_common") val isCommon: Boolean?
)
