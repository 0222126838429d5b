/*
 * Maps a JSON links object to its self entry, which defaults to NSelf().
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class NLinks(
    @SerializedName("self")
    val self: NSelf = NSelf()
)
