package com.synevik.library.repository.remote.messages

data class MessageSenderConfig(
    val maxFileSize: Int = 16194304, // ≈ 16 MB
    val maxMessageLength: Int = 5000
) {
    /**
     * The empty companion lets callers add extension members on MessageSenderConfig.Companion.
     */
    companion object
}
