/*
 * Models a study partner summary whose online flag is derived from its discovery status.
 */
package com.dalrivan.speakly.core.speaklymodel.community

/**
 * Study partner summary.
 */
data class CommunityStudyPartner(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val status: DiscoveryOnlineStatus,
    val isNew: Boolean,
    val lastLoginMs: Long?
) {
    /**
     * True only for DiscoveryOnlineStatus.Online; any other status reads as offline.
     */
    val isOnline: Boolean
        get() = status == DiscoveryOnlineStatus.Online
}
