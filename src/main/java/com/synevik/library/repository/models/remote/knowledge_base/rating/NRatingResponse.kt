/*
 * Pairs rating data with a message; either one is null when its JSON key is absent.
 */
package com.synevik.library.repository.models.remote.knowledge_base.rating

import com.google.gson.annotations.SerializedName

data class NRatingResponse(
    @SerializedName("data") val data: NRatingData? = null,
    @SerializedName("message") val message: NRatingMessage? = null
)
