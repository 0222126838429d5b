/*
 * Holds the event id, the valid_until integer and the signature from JSON, and missing keys give
 * empty strings and 0.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

data class NNotifyTeamOnline(
    @SerializedName("event_id")
    val eventId: String = "",
    @SerializedName("valid_until")
    val validUntil: Int = 0,
    @SerializedName("signature")
    val signature: String = ""
)
