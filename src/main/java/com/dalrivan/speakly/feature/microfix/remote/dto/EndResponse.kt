/*
 * Gson-mapped reply holding an id and the xp_awarded integer.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class EndResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("xp_awarded") val xpAwarded: Int,
)
