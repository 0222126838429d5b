package com.dalrivan.speakly.core.speaklyrepository.notifications

/**
 * An announcement the app knows by its event key (the "event" of the feature-announcements
 * configuration). Trial reminders carry the trial day in their key.
 */
sealed class FeatureAnnouncement(val key: String) {
    data object CommunityAdvancedFilters : FeatureAnnouncement("COMMUNITY_ADVANCED_FILTERS")
    data object CommunityOnlineStatus : FeatureAnnouncement("COMMUNITY_ONLINE_STATUS")
    data object CommunityConversationIdeas : FeatureAnnouncement("COMMUNITY_CONVERSATION_IDEAS")
    data class TrialReminder(val day: Int) : FeatureAnnouncement("$TRIAL_DAY_PREFIX$day")

    companion object {
        private const val TRIAL_DAY_PREFIX = "TRIAL_DAY_"

        /** The announcement for an event key, or null when the app does not know it. */
        fun fromEvent(event: String): FeatureAnnouncement? =
            listOf(CommunityAdvancedFilters, CommunityOnlineStatus, CommunityConversationIdeas)
                .firstOrNull { it.key == event }
                ?: event.removePrefix(TRIAL_DAY_PREFIX).takeIf { event.startsWith(TRIAL_DAY_PREFIX) }
                    ?.toIntOrNull()?.let(::TrialReminder)
    }
}
