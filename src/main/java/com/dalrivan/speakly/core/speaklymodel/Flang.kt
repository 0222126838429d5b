/*
 * Gson-mapped pair of an id and a language; each field reads its full JSON key or a one-letter
 * alternate, and all are nullable, so absent keys give null.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Flang(
    @SerializedName(value = "id", alternate = ["a"]) val id: Long?,
    @SerializedName(value = "lang", alternate = ["b"]) val lang: Lang?
) : Serializable {
    data class Lang(
        @SerializedName(value = "id", alternate = ["a"]) val id: Long?,
        @SerializedName(value = "name", alternate = ["b"]) val name: String?,
        @SerializedName(value = "code", alternate = ["c"]) val code: String?

    ) : Serializable

}
