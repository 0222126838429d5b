package com.dalrivan.speakly.feature.community.ui.chat

/** Request to jump to a message; the nonce tells repeated requests for the same message apart. */
data class MessageJump(val messageId: Long, val nonce: Long, val revealOnly: Boolean)
