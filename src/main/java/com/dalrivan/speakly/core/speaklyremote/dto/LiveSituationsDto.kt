/*
 * Carries one live situation parsed by Gson from the JSON keys named in SerializedName; each field
 * is nullable, so an absent key yields null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable permits Java serialization of instances; the JSON key trigger fills
 * triggerWordNumber.
 */
data class LiveSituationsDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("number") val number: Int?,
    @SerializedName("flang_id") val flangId: Long?,
    @SerializedName("trigger") val triggerWordNumber: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("is_unlocked") val isUnlocked: Boolean?,
    @SerializedName("is_learned") val isLearned: Boolean?,
    @SerializedName("completed") val completed: Int?,
    @SerializedName("answer") val answer:String?,
):Serializable
