/*
 * Holds an injected announcement push store and analytics reporter; it declares no methods of its
 * own.
 */
package com.dalrivan.speakly.push

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes
import javax.inject.Inject

class AnnouncementPushIntentHandler @Inject constructor(
    val announcementPushes: AnnouncementPushes,
    val analytics: SpeaklyAnalytics,
)
