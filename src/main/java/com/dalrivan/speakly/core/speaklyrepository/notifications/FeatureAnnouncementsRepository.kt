package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import java.time.Instant
import kotlinx.coroutines.flow.StateFlow

interface FeatureAnnouncementsRepository {
    val trialReminderAnnouncement: StateFlow<TrialReminderAnnouncement?>

    val inAppAnnouncement: StateFlow<InAppAnnouncement?>

    val endsAtByEvent: StateFlow<Map<String, Instant>>

    val hasBlackFridayGift: StateFlow<Boolean>

    suspend fun load()

    fun refresh()

    /**
     * Whether the configuration for the current user says to display the announcement.
     */
    suspend fun shouldDisplay(announcement: FeatureAnnouncement): Boolean

    /**
     * Puts up the Black Friday offer on demand; false when there is nothing to show.
     */
    fun show(): Boolean

    fun recordDismissed(event: String)

    fun recordShown(event: String)

    fun recordSeen(event: String)

    /**
     * Mark community filters as seen
     */
    fun markCommunityFiltersSeen() {
        recordSeen("COMMUNITY_ADVANCED_FILTERS")
    }

    /**
     * Mark an announcement as shown
     */
    fun onAnnouncementShown(announcement: FeatureAnnouncement) {
        recordShown(announcement.key)
    }

    /**
     * Mark an announcement as dismissed by the user
     */
    fun onAnnouncementDismissed(announcement: FeatureAnnouncement) {
        recordDismissed(announcement.key)
    }
}
