/*
 * Request body holding the card id, sent as the JSON key card_id.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class InitialPromptsRequest(
    @SerializedName("card_id")
    @Expose
    val cardId: Long
)
