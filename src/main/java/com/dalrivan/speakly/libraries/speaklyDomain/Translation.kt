/*
 * Serializable language record that Gson reads from full field names or the one-letter alternates
 * a and b.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Translation (
    @SerializedName(value = "langName", alternate = ["a"]) val langName: String?,
    @SerializedName(value = "bLangId", alternate = ["b"]) val bLangId: Long?
) : Serializable
