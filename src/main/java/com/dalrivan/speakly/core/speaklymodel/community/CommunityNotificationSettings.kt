/*
 * Four notification toggles, each defaulting to true, so CommunityNotificationSettings() enables
 * every category.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityNotificationSettings(
    val notifyStudyPartnerFound: Boolean = true,
    val notifyInvites: Boolean = true,
    val notifyMessages: Boolean = true,
    val notifyMessageReminders: Boolean = true,
)
