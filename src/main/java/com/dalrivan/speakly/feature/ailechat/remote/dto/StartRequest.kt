/*
 * Request body for starting a session; Gson writes out the private fields, which callers cannot
 * read.
 */
package com.dalrivan.speakly.feature.ailechat.remote.dto

import com.google.gson.annotations.SerializedName

data class StartRequest(
    @SerializedName("flang") private val flang: Long,
    @SerializedName("blang") private val blang: Long,
    @SerializedName("use_flang") private val useFlang: Boolean
)
