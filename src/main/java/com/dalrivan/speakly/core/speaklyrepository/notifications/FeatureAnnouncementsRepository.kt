package com.dalrivan.speakly.core.speaklyrepository.notifications

import kotlinx.coroutines.flow.StateFlow

interface FeatureAnnouncementsRepository {
    val announcements: StateFlow<List<FeatureAnnouncement>>

    val seenIds: StateFlow<Set<String>>

    val currentAnnouncement: StateFlow<FeatureAnnouncement?>

    val dismissedIds: StateFlow<Set<String>>

    suspend fun refreshAnnouncements()

    fun reset()

    /**
     * Returns a Boolean; the shown code does not say what it means.
     */
    fun show(): Boolean

    fun recordSeen(id: String)

    fun recordDismissed(id: String)

    fun recordShown(id: String)

    suspend fun persistAnnouncement(announcement: FeatureAnnouncement)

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
        recordShown(announcement.id)
    }

    /**
     * Mark an announcement as dismissed by the user
     */
    fun onAnnouncementDismissed(announcement: FeatureAnnouncement) {
        recordDismissed(announcement.id)
    }
}
