/*
 * Holds the tracking events for view and close; either may be null.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementTrackingSet(
    val view: AnnouncementTracking?,
    val close: AnnouncementTracking?,
)
