/*
 * Gson-mapped model of one language entry: an id and active and interface flags wrap a nested
 * language record with its name, code, flag URL, deletion flag and translated names.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LangDTO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("language")
    val info: InfoDTO?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("is_interface")
    val isInterface: Boolean?
) : Serializable {
    data class InfoDTO(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("translations")
        val translations: List<TranslationDTO>?,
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
         * One translated name of the language: blangId comes from "blang_id" and the name text
         * from "lang_name".
         */
        data class TranslationDTO(
            @SerializedName("blang_id")
            val blangId: Long?,
            @SerializedName("lang_name")
            val text: String?
        ) : Serializable
    }
}
