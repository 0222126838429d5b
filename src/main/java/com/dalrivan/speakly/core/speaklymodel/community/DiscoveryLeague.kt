/*
 * League standing with nullable position and points and a non-null rank.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class DiscoveryLeague(
    val position: Int?,
    val points: Int?,
    val rank: DiscoveryLeagueRank,
)
