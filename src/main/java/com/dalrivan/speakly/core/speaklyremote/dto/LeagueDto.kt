/*
 * League model; its fields are non-nullable in Kotlin, yet Gson does not enforce that when keys
 * are missing.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class LeagueDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("initial_percentage")
    val initialPercentage: Double
)
