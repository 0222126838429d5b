/*
 * Gson-mapped counts of word-bank entries: an overall total plus weak, medium and strong counts,
 * each nullable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class WordBankCounterDto(
    @SerializedName("all")
    val all: Int?,
    @SerializedName("weak")
    val weak: Int?,
    @SerializedName("medium")
    val medium: Int?,
    @SerializedName("strong")
    val strong: Int?
)
