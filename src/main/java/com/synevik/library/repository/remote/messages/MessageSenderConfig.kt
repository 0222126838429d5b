/*
 * Holds the size, length and retry limits for sending messages, each with an overridable default.
 */
package com.synevik.library.repository.remote.messages

data class MessageSenderConfig(
    val maxFileSize: Int = 16194304, // ≈ 16 MB
    val maxMessageLength: Int = 5000,
    val maxRetries: Int = Int.MAX_VALUE,
    val maxRetryDelay: Long = 60000L,
    val backoffFactor: Double = 2.0
) {
    companion object
}
