/*
 * Gson-parsed translation reply: the translated text plus the free translations used and their
 * limit, each null when its key is absent.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class MessageTranslationResponseDto(
    @SerializedName("translation") val translation: String?,
    @SerializedName("free_translations_used") val freeTranslationsUsed: Int?,
    @SerializedName("free_translations_limit") val freeTranslationsLimit: Int?,
)
