package com.dalrivan.speakly.push

/**
 * The Community pushes the app routes. The backend names them in snake case in the push's "type"
 * (or "notification_type"); the app's own notifications carry the enum name in
 * community_push_type.
 */
enum class CommunityPushType(val serverType: String) {
    IncomingMessage("incoming_message"),
    OutgoingMessage("outgoing_message"),
    NewInvitation("new_invitation"),
    MessageReminder("message_reminder"),
    ;

    companion object {
        fun fromServerType(serverType: String?): CommunityPushType? =
            serverType?.let { raw -> entries.firstOrNull { it.serverType.equals(raw.trim(), ignoreCase = true) } }

        fun parse(rawType: String?): CommunityPushType? = fromServerType(rawType)
    }
}
