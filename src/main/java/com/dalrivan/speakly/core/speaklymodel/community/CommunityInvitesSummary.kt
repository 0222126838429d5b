/*
 * Pairs an invite total with a single optional avatar URL.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityInvitesSummary(
    val totalCount: Int,
    val firstAvatarUrl: String?
)
