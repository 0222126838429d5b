/*
 * Describes an invited person with optional name, avatar URL, flag code and profile, plus an
 * online status.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class CommunityInvite(
    val id: Long,
    val name: String?,
    val avatarUrl: String?,
    val status: DiscoveryOnlineStatus,
    val flagCode: String?,
    val profile: DiscoveryProfile?
) {
    /**
     * True only for the Online status; every other status value reads as not online.
     */
    val isOnline: Boolean
        get() = status == DiscoveryOnlineStatus.Online
}
