/*
 * Wraps the memorize cards Gson reads from the JSON cards key; null if absent.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReviewModeMemorizeItemsDTO(
    @SerializedName("cards")
    val memorizeItems: List<ReviewModeMemorizeItemDTO>?
) : Serializable
