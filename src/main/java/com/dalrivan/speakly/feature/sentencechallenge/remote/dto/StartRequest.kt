/*
 * Request body that starts a session, sending one number under the flang key.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote.dto

import com.google.gson.annotations.SerializedName

data class StartRequest(
    @SerializedName("flang") private val flang: Long
)
