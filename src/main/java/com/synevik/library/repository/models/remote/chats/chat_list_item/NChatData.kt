/*
 * Gson model for one chat list entry, mapping camelCase JSON keys to mostly nullable properties.
 * Timestamps use TimeData, and the last message reuses NMessage. Agent, department, application
 * and communicated-agent fields hold plain Int values. lastCustomerSubject and notes are typed
 * Any?, so Gson fills them with generic maps, lists, strings or numbers as the JSON shape
 * dictates. isBroadcastChat decides the chat kind from the type string alone.
 */
package com.synevik.library.repository.models.remote.chats.chat_list_item

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.time.TimeData

/**
 * id defaults to -1 and status to 0, while every other field defaults to null.
 */
internal data class NChatData(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("broadcastChat") val broadcastChatId: Int? = null,
    @SerializedName("heardFrom") val heardFrom: TimeData? = null,
    @SerializedName("dateToSort") val dateToSort: TimeData? = null,
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("applicationId") val applicationId: Int? = null,
    @SerializedName("applications") val applications: List<Int>? = null,
    @SerializedName("createdAt") val createdAt: TimeData? = null,
    @SerializedName("lastMessageAt") val lastMessageAt: TimeData? = null,
    @SerializedName("lastMessage") val lastMessage: NMessage? = null,
    @SerializedName("customer") val customer: NCustomer? = null,
    @SerializedName("agent") val agent: Int? = null,
    @SerializedName("lastCommunicatedAgentId") val lastCommunicatedAgentId: Int? = null,
    @SerializedName("communicatedAgents") val communicatedAgents: List<Int>? = null,
    @SerializedName("closedBy") val closedBy: String? = null,
    @SerializedName("lastCustomerSubject") val lastCustomerSubject: Any? = null,
    @SerializedName("notes") val notes: Any? = null,
    @SerializedName("closedAt") val closedAt: TimeData? = null,
    @SerializedName("unreadMessagesCount") val unreadMessagesCount: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("department") val department: Int? = null,
    @SerializedName("locked") val locked: Boolean? = null,
    @SerializedName("createdBy") val createdBy: String? = null,
    @SerializedName("integrationError") val integrationError: String? = null,
    @SerializedName("provider") val provider: String? = null
) {
    // Compares type exactly, so a null or differently cased value gives false, and broadcastChatId
    // is never consulted.
    fun isBroadcastChat(): Boolean {
        return type == "broadcastChat"
    }
}
