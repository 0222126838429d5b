/*
 * Value holding a required profile id plus nullable conversation and partner fields.
 */
package com.dalrivan.speakly.feature.community.ui

data class PendingPushChat(
    val profileId: Long,
    val conversationId: Long?,
    val partnerName: String?,
    val partnerAvatarUrl: String?,
)
