/*
 * Gson target for the JSON reply, a list of Result entries under "results".
 */
package com.dalrivan.speakly.core.audioutils.gstt.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GsttResponse(
    @SerializedName("results")
    val results: List<Result>
) : Serializable
