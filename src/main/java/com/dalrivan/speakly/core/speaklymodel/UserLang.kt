/*
 * Pairs a non-null id with a code, read by Gson under either serialized name.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName

data class UserLang (

    @SerializedName(value = "id", alternate = ["a"])
    val id: Long,

    @SerializedName(value = "code", alternate = ["b"])
    val code: String
)
