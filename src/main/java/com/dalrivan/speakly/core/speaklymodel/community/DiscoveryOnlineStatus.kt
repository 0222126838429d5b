/*
 * Enumerates presence states, with Unknown covering unmatched API values.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class DiscoveryOnlineStatus {
    Online,
    RecentlyOnline,
    Offline,
    Unknown;

    companion object {
        fun fromApi(raw: String?): DiscoveryOnlineStatus {
            // Input is trimmed and lowercased, so " Recently_Online " maps to RecentlyOnline like
            // its two other spellings; null yields Unknown.
            return when (raw?.trim()?.lowercase()) {
                "online" -> Online
                "recently online", "recently_online", "recent_online" -> RecentlyOnline
                "offline" -> Offline
                else -> Unknown
            }
        }
    }
}
