/*
 * Enumerates technical chat events, such as conversations closing or reopening, chat transfers and
 * rating requests. Gson reads and writes each constant by its @SerializedName string instead of
 * the constant name. Each constant also holds a private integer code: -1 for NONE, then 0 to 16 in
 * declaration order. The companion object declares no members.
 */
package com.synevik.library.utils.message

import com.google.gson.annotations.SerializedName

/**
 * Because code is private, only members declared inside this enum can read it.
 */
enum class TechMessagesTypes(private val code: Int) {
    @SerializedName("none")
    NONE(-1),
    @SerializedName("conversation_closed")
    CONVERSATION_CLOSED(0),
    @SerializedName("conversation_reopened")
    CONVERSATION_REOPENED(1),
    @SerializedName("conversation_replied")
    CONVERSATION_REPLIED(2),
    @SerializedName("chat_transferred")
    CHAT_TRANSFERRED(3),
    @SerializedName("by")
    BY(4),
    @SerializedName("conversation_started")
    CONVERSATION_STARTED(5),
    @SerializedName("chat_assigned")
    CHAT_ASSIGNED(6),
    @SerializedName("chat_unassigned")
    CHAT_UNASSIGNED(7),
    @SerializedName("set_rating")
    SET_RATING(8),
    @SerializedName("request_rating")
    REQUEST_RATING(9),
    @SerializedName("transcript_sent")
    TRANSCRIPT_SENT(10),
    @SerializedName("client_blocked")
    CLIENT_BLOCKED(11),
    @SerializedName("client_unblocked")
    CLIENT_UNBLOCKED(12),
    @SerializedName("client_subscribed")
    CLIENT_SUBSCRIBED(13),
    @SerializedName("client_unsubscribed")
    CLIENT_UNSUBSCRIBED(14),
    @SerializedName("chat_status_changed")
    CHAT_STATUS_CHANGED(15),
    @SerializedName("resolution_time")
    RESOLUTION_TIME(16);

    internal companion object
}
