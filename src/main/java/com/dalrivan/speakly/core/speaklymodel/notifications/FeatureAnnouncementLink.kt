/*
 * Pairs the label shown for a link with its URL string.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class FeatureAnnouncementLink(
    val label: String,
    val url: String
)
