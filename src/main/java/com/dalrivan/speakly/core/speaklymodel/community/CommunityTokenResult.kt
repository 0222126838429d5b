package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Issued verification token and the channel it was sent through.
 */
data class CommunityTokenResult(
    val token: String,
    val channel: CommunityVerificationChannel
)
