/*
 * Gson payload of a socket chat change, where each field updates one property of a chat.
 */
package com.synevik.library.repository.models.socket.new_api

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.time.TimeData

/**
 * A missing key leaves id at -1 and agent and department at -2. An explicit JSON null sets agent
 * to null, but leaves the primitive department at -2.
 */
internal data class SChatChanged(
    @SerializedName("lastMessageAt")
    val lastMessageAt: TimeData? = TimeData(),
    @SerializedName("dateToSort")
    val dateToSort: TimeData? = TimeData(),
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("agent")
    val agent: Int? = -2,
    @SerializedName("lastMessageText")
    val lastMessageText: String? = null,
    @SerializedName("lastMessageId")
    val lastMessageId: Int? = null,
    @SerializedName("department")
    val department: Int = -2,
    @SerializedName("lastCommunicatedAgentId")
    val lastCommunicatedAgentId: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("locked")
    val locked: Boolean? = null,
    @SerializedName("readByAgent")
    val readByAgent: Boolean? = null
)
