/*
 * Models a notify record with signature, event id and validity values, all optional and private,
 * filled by Gson through reflection.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Notify {

    @Expose
    @SerializedName("signature")
    private val signature: String? = null
    @Expose
    @SerializedName("event_id")
    private val eventId: String? = null
    @Expose
    @SerializedName("valid_until")
    private val validUntil: Int? = null

}
