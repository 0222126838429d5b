/*
 * Handles the two reminder actions: each finishes this activity and opens the target screen, which
 * enters over a held current screen.
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.features.studyArea.core.ToStudyArea
import com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder.FromDailyGoalReminderToClassroom
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.FromStudyReminderToStudyArea
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction
import com.dalrivan.speakly.libraries.speaklyView.R

fun FeatureActivity.navigateNotifications(navAction: NavAction) {
    when (navAction) {
        FromStudyReminderToStudyArea -> {
            // Unlike the other handlers, this calls the plain Activity finish() rather than
            // finishFeature().
            finish()
            startActivity(ToStudyArea.buildIntent())
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
        FromDailyGoalReminderToClassroom -> {
            finish()
            startActivity(ToClassroom.buildIntent())
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_hold)
        }
    }
}
