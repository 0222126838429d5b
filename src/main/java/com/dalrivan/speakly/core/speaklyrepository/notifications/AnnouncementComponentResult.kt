/*
 * Result of mapping an announcement: either the built InAppAnnouncement or a text reason it cannot
 * be shown.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement

sealed class AnnouncementComponentResult {
    data class Supported(val announcement: InAppAnnouncement) : AnnouncementComponentResult()
    data class Unsupported(val reason: String) : AnnouncementComponentResult()
}
