/*
 * Gson model of a socket event: an id, a validity value and a signature.
 */
package com.synevik.library.repository.models.socket

import com.google.gson.annotations.SerializedName

/**
 * The signature is read from either the "signature" or the "Signature" key.
 */
data class Event(
    @SerializedName("event_id")
    var event: String,
    @SerializedName("valid_until")
    var validUnit: Int,
    @SerializedName(value = "signature", alternate = ["Signature"])
    var signature: String
)
