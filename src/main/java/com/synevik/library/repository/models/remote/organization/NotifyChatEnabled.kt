/*
 * Models a signed event for Gson; valid_until must fit an Int, so larger or fractional numbers
 * fail parsing.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class NotifyChatEnabled(
    @SerializedName("event_id")
    val eventId: String = "",
    @SerializedName("valid_until")
    val validUntil: Int = 0,
    @SerializedName("signature")
    val signature: String = ""
)
