/*
 * Gson model of a user status change keyed by id, whose nullable flags keep an absent value
 * distinct from false.
 */
package com.synevik.library.repository.models.socket.new_api.onliner

import com.google.gson.annotations.SerializedName

internal data class SUserChanged(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("online")
    val online: Boolean? = null,
    @SerializedName("blocked")
    val isBlocked: Boolean? = null,
    @SerializedName("unsubscribed")
    val isUnsubscribed: Boolean? = null
) {

    /**
     * True whenever the payload carried a blocked value at all, whether true or false.
     */
    fun hasBlockedStatus(): Boolean {
        return this.isBlocked != null
    }

    /**
     * Null counts as not blocked.
     */
    fun isBlockedUser(): Boolean {
        return this.isBlocked == true
    }

    fun isOnlineUser(): Boolean {
        return this.online == true
    }
}
