/*
 * Gson-mapped customer links: a nullable device number and tag ids, empty list when absent.
 */
package com.synevik.library.repository.models.remote.chats.chat_list_item

import com.google.gson.annotations.SerializedName

data class NCustomerLinks(
        @SerializedName("device") val device: Int? = null,
        @SerializedName("tags") val tags: List<Int> = emptyList()
)
