/*
 * Request body for a chat, read by Gson: its messages, department and customer id (under the JSON
 * key "customer"), plus notes and lastCustomerSubject, which start as null.
 */
package com.synevik.library.repository.remote.messages.model

import com.google.gson.annotations.SerializedName

internal class ChatOutModel(
    @SerializedName("messages")
    private val messages: List<MessageSendModel> = listOf(),
    @SerializedName("department")
    private var department: MessageOutModel.Department? = null,
    @SerializedName("customer")
    private var customerId: Int? = null
) {

    @SerializedName("notes")
    private var notes: String? = null

    @SerializedName("lastCustomerSubject")
    private var lastCustomerSubject: String? = null
}
