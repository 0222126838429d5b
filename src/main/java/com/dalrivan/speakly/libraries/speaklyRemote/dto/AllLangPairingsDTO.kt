package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each flang entry lists the blangs it pairs with, and each blang entry lists its flangs, so the
 * same pairing appears from both sides. Keep both lists in step when the JSON changes.
 */
data class AllLangPairingsDTO(
        @SerializedName("flangs")
        val flangPairings: List<FlangPairingsDTO>?,
        @SerializedName("blangs")
        val blangPairings: List<BlangPairingsDTO>?
): Serializable {
    /**
     * Inner classes must also be Serializable, or serializing the outer object fails at runtime.
     */
    data class FlangPairingsDTO(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("code")
            val code: String?,
            @SerializedName("blangs")
            val blangs: List<UserLangDTO>?
    ): Serializable

    data class BlangPairingsDTO(
            @SerializedName("id")
            val id: Long?,
            @SerializedName("code")
            val code: String?,
            @SerializedName("flangs")
            val flangs: List<UserLangDTO>?
    ): Serializable
}
