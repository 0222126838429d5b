/*
 * Language record with a numeric id and a code, mapped by Gson.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName

data class UserLang(
    @SerializedName(value = "id", alternate = ["a"])
    val id: Long,
    @SerializedName(value = "code", alternate = ["b"])
    val code: String
)
