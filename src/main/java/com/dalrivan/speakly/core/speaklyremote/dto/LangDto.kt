/*
 * Gson model of a language entry: its id, active and interface flags, and a nested info block with
 * name, code, flag URL and translated names.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three nested levels implement Serializable, because Java serialization of a LangDto fails on
 * any non-serializable object it holds.
 */
data class LangDto(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("language")
    val info: InfoDto?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("is_interface")
    val isInterface: Boolean?

) : Serializable {
    data class InfoDto(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("translations")
        val translations: List<TranslationDto>?,
        @SerializedName("is_deleted")
        val isDeleted: Boolean?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("flag")
        val flagUrl: String? = "",
        @SerializedName("code")
        val code: String?
    ) : Serializable {
        /**
         * One translated name, keyed by blangId.
         */
        data class TranslationDto(
            @SerializedName("blang_id")
            val blangId: Long?,
            @SerializedName("lang_name")
            val text: String?
        ) : Serializable
    }
}
