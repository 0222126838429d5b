/*
 * Gson-mapped model of language pairings with two lists read from the JSON keys "flangs" and
 * "blangs". Each entry has an id, a code and the languages from the other list that it pairs with,
 * so each pairing can be looked up from either side.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AllLangPairingsDto(
        @SerializedName("flangs")
        val flangPairings: List<FlangPairingsDto>?,
        @SerializedName("blangs")
        val blangPairings: List<BlangPairingsDto>?
): Serializable {
    /**
     * All properties are nullable, so a key missing from the JSON leaves its property null.
     */
    data class FlangPairingsDto(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("code")
            val code: String?,
            @SerializedName("blangs")
            val blangs: List<UserLangDto>?
    ): Serializable

    data class BlangPairingsDto(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("code")
            val code: String?,
            @SerializedName("flangs")
            val flangs: List<UserLangDto>?
    ): Serializable
}
