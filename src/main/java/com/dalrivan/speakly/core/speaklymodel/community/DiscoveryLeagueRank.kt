/*
 * Enumerates league ranks; Unknown catches API strings that match no rank.
 */
package com.dalrivan.speakly.core.speaklymodel.community

enum class DiscoveryLeagueRank {
    Bronze,
    Silver,
    Gold,
    Platinum,
    Diamond,
    Unknown;

    companion object {
        /**
         * Trims and lowercases first, so " GOLD " maps to Gold; null or any other text yields
         * Unknown.
         */
        fun fromApi(raw: String?): DiscoveryLeagueRank {
            return when (raw?.trim()?.lowercase()) {
                "bronze" -> Bronze
                "silver" -> Silver
                "gold" -> Gold
                "platinum" -> Platinum
                "diamond" -> Diamond
                else -> Unknown
            }
        }
    }
}
