/*
 * Delivery states of a chat message, from sending to read, or failed.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class ChatMessageStatus {
    Sending,
    Sent,
    Delivered,
    Read,
    Failed
}
