package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

/**
 * The notification settings sent back; a null flag is left out and stays as it is.
 */
data class CommunityNotificationSettingsUpdateDto(
    @SerializedName("notify_study_partner_found") val notifyStudyPartnerFound: Boolean?,
    @SerializedName("notify_invites") val notifyInvites: Boolean?,
    @SerializedName("notify_messages") val notifyMessages: Boolean?,
    @SerializedName("notify_message_reminders") val notifyMessageReminders: Boolean?,
)
