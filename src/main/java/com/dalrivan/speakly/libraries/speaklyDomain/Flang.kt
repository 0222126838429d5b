/*
 * Describes a language entry with a nested language of id, name and code, read from JSON by Gson.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson accepts either the full key or its one-letter alternate when reading, but writes the full
 * key; every field is nullable because missing keys stay null.
 */
data class Flang(
    @SerializedName(value = "id", alternate = ["a"])
    val id: Long?,
    @SerializedName(value = "lang", alternate = ["b"])
    val lang: Lang?
) : Serializable {
    data class Lang(
        @SerializedName(value = "id", alternate = ["a"])
        val id: Long?,
        @SerializedName(value = "name", alternate = ["b"])
        val name: String?,
        @SerializedName(value = "code", alternate = ["c"])
        val code: String?
    ) : Serializable
}
