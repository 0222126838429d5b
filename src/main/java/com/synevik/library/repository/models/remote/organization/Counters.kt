/*
 * Carries the two auto-message counts from a JSON counters object, each 0 when its key is absent.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

data class Counters(
    @SerializedName("email_auto_messages_counter")
    val emailAutoMessagesCounter: Int = 0,
    @SerializedName("chat_auto_messages_counter")
    val chatAutoMessagesCounter: Int = 0
)
