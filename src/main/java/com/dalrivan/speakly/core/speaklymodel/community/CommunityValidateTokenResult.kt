package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Token validation outcome.
 */
data class CommunityValidateTokenResult(
    val isValid: Boolean,
    val token: String,
    val validUntilMs: Long?
)
