/*
 * Maps an incoming Intent to one of the registered notification actions by comparing action
 * strings.
 */
package com.dalrivan.speakly.notifications

import android.content.Intent
import com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder.NotifDailyGoalReminder
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.NotifStudyReminder
import com.dalrivan.speakly.libraries.speaklyCore.notifications.NotifAction

// registry
private val actions = listOf(
    NotifStudyReminder,
    NotifDailyGoalReminder
)

/**
 * Returns null for a null intent, a missing action or no match; if two entries share an action
 * string, the first one in the list wins.
 */
fun findActionForIntent(intent: Intent?): NotifAction? {
    if (intent == null || intent.action == null) return null

    return actions.find { it.action == intent.action }
}
