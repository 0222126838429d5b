package com.synevik.library.ui.models.socket

/** An event the chat socket is subscribed to, as the connection status lists it. */
data class HCSocketEvent(val name: String)
