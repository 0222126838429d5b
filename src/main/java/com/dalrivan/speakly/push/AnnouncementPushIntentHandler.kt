package com.dalrivan.speakly.push

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes

/**
 * Holds the announcement pushes and analytics dependencies; no handling methods are declared here.
 */
class AnnouncementPushIntentHandler(
    private val announcementPushes: AnnouncementPushes,
    private val analytics: SpeaklyAnalytics,
)
