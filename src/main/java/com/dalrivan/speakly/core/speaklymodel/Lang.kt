/*
 * Describes a language as Gson reads it: every field accepts its full JSON key or a one-letter
 * alternate, and writing uses the full key. Lang adds an id and an active flag to an Info record,
 * which holds the code, name, flag URL, a deleted flag and its translations.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName

data class Lang(
    @SerializedName(value = "id", alternate = ["a"])
    val id: Long,

    @SerializedName(value = "info", alternate = ["b"])
    val info: Info,

    @SerializedName(value = "isActive", alternate = ["c"])
    val isActive: Boolean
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
        val isDeleted: Boolean
    ) {
        /**
         * One text tagged with a blangId; Info may hold any number of these.
         */
        data class Translation(
            @SerializedName(value = "blangId", alternate = ["a"])
            val blangId: Long,
            @SerializedName(value = "text", alternate = ["b"])
            val text: String
        )
    }
}
