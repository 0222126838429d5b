/*
 * Pairs a feature announcement with its content so the two travel as one value.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementContent

data class TrialReminderAnnouncement(
    val announcement: FeatureAnnouncement,
    val content: FeatureAnnouncementContent
)
