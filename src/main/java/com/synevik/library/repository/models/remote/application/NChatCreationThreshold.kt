/*
 * Holds the chat-creation limit settings; every field is nullable, so an absent key stays null.
 */
package com.synevik.library.repository.models.remote.application

import com.google.gson.annotations.SerializedName

internal data class NChatCreationThreshold(

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("time")
    val time: Long? = null

)
