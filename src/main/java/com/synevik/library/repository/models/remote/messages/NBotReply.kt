/*
 * Holds a single bot state string that Gson fills from the "state" key.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName

internal open class NBotReply {
    @SerializedName("state")
    private val state: String? = null
}
