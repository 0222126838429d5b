/*
 * Declares a notification action identified by its string key.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import com.dalrivan.speakly.libraries.speaklyCore.notifications.NotifAction

object NotifStudyReminder : NotifAction(
    "notification.action.studyReminder.NotifStudyReminder"
)
