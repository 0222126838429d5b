/*
 * Groups discovered profiles with an invite count that may be null.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class DiscoveryFeed(
    val profiles: List<DiscoveryProfile>,
    val invitesLeft: Int?,
)
