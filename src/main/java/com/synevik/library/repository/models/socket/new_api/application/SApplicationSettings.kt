/*
 * Gson-mapped application settings in which every field defaults to null, so a key missing from
 * the payload reads as null rather than false.
 */
package com.synevik.library.repository.models.socket.new_api.application

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys, such as waitingMessage for androidWaitingMessage.
 */
internal data class SApplicationSettings(
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("allowFileAttachment")
    val allowFileAttachment: Boolean? = null,
    @SerializedName("androidWaitingMessage")
    val waitingMessage: Boolean? = null,
    @SerializedName("disableEndChatOption")
    val endChatDisabled: Boolean? = null,
    @SerializedName("whiteLabel")
    val brandingDisabled: Boolean? = null
)
