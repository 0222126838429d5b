/*
 * Pairs a date, kept as an unparsed string, with its points.
 */
package com.dalrivan.speakly.core.speaklymodel.community

data class DiscoveryDailyXp(
    val date: String,
    val points: Int,
)
