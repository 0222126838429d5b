/*
 * Declares a navigation action by its string identifier and builds an intent for it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromStudyReminderToStudyArea : NavAction(
    "action.studyReminder.FromStudyReminderToStudyArea"
) {

    fun createIntent(): Intent = buildIntent()

}
