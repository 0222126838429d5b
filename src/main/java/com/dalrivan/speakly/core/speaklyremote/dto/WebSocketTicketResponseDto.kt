package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * A one-time ticket that authorises opening a community websocket.
 */
data class WebSocketTicketResponseDto(
    @SerializedName("ticket") val ticket: String?,
)
