/*
 * Language record mapped by Gson: an id, an active flag and Info holding code, name, flag URL,
 * deletion flag and translations.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName

data class Lang(
    @SerializedName(value = "id", alternate = ["a"])
    val id: Long,
    @SerializedName(value = "info", alternate = ["b"])
    val info: Info,
    @SerializedName(value = "isActive", alternate = ["c"])
    val isActive: Boolean,
) {
    data class Info(
        @SerializedName(value = "id", alternate = ["a"])
        val id: Long,
        @SerializedName(value = "code", alternate = ["b"])
        val code: String,
        @SerializedName(value = "translations", alternate = ["c"])
        val translations: List<Translation>,
        @SerializedName(value = "name", alternate = ["d"])
        val name: String,
        @SerializedName(value = "flagUrl", alternate = ["e"])
        val flagUrl: String,
        @SerializedName(value = "isDeleted", alternate = ["f"])
        val isDeleted: Boolean,
    ) {
        /**
         * One text per blangId; letter alternates are matched separately within each nested
         * object.
         */
        data class Translation(
            @SerializedName(value = "blangId", alternate = ["a"])
            val blangId: Long,
            @SerializedName(value = "text", alternate = ["b"])
            val text: String,
        )
    }
}
