/*
 * Wraps the "meta" block of the agents payload, holding only an optional notify event.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.socket.Event

internal class Meta {

    @Expose
    @SerializedName("notify")
    private val notify: Event? = null

}
