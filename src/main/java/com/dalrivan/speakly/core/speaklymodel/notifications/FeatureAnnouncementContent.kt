/*
 * Groups a feature announcement's title, description, links and HTML design string into one value.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class FeatureAnnouncementContent(
    val title: String,
    val description: String,
    val links: List<FeatureAnnouncementLink>,
    val htmlDesign: String
)
