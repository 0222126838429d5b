package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * Which community notifications the user gets; a missing flag reads as on.
 */
data class CommunityNotificationSettingsDto(
    @SerializedName("notify_study_partner_found") val notifyStudyPartnerFound: Boolean?,
    @SerializedName("notify_invites") val notifyInvites: Boolean?,
    @SerializedName("notify_messages") val notifyMessages: Boolean?,
    @SerializedName("notify_message_reminders") val notifyMessageReminders: Boolean?,
)
