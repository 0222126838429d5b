/*
 * Holds the agents part of the response: agent records keyed by integer, plus a private meta
 * block.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class Agents {

    @Expose
    @SerializedName("meta")
    private val meta: Meta? = null
    @Expose
    @SerializedName("data")
    val agentsData: Map<Int, NApplicationAgent>? = null

}
