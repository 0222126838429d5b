/*
 * Carries one page of invites together with the overall count and the link to the next page.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityInvitesPage(
    val invites: List<CommunityInvite>,
    val totalCount: Int,
    val nextUrl: String?
) {
    /**
     * A null nextUrl marks the last page.
     */
    val hasMore: Boolean
        get() = nextUrl != null
}
