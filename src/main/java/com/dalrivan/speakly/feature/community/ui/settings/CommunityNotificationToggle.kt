package com.dalrivan.speakly.feature.community.ui.settings

/** The switches of the community notification settings, in the order the screen lists them. */
enum class CommunityNotificationToggle {
    STUDY_PARTNER_FOUND,
    INVITES,
    DIRECT_MESSAGES,
    MESSAGE_REMINDERS,
}
