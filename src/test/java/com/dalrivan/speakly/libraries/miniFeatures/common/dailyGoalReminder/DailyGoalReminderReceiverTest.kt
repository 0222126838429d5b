package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibrariesWithNoUser
import com.dalrivan.speakly.libraries.dailyGoalProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The daily-goal reminder receiver, started as Android starts it, sends the reminder
 * notification action only while a signed-in user has not reached the daily goal. Koin, started
 * as the application starts it, hands it the old user repository, which reads what the user's
 * local storage holds.
 */
@RunWith(RobolectricTestRunner::class)
class DailyGoalReminderReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val oldLibraries = OldLibrariesWithNoUser()
    private val local get() = oldLibraries.local

    /** The receiver made as Android makes it from its manifest entry; it answers with the reminder action. */
    private fun reminderBroadcasts(): List<Intent> {
        shadowOf(app).clearBroadcastIntents()
        val receiver = Class.forName(RECEIVER).getDeclaredConstructor().newInstance() as BroadcastReceiver
        receiver.onReceive(app, Intent())
        return shadowOf(app).broadcastIntents.filter { it.action == REMINDER_ACTION }
    }

    private fun user() = User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
        false, false, false, false, false, false, false)

    @Test
    fun remindsOnlyASignedInUserBelowTheGoal() {
        assertEquals("no user, no reminder", 0, reminderBroadcasts().size)

        local.saveUser(user(), emptyList(), emptyList())
        local.setStudyProgress(dailyGoalProgress(dailyGoal = 10, points = 10))
        assertEquals("goal reached, no reminder", 0, reminderBroadcasts().size)

        local.setStudyProgress(dailyGoalProgress(dailyGoal = 10, points = 3))
        val sent = reminderBroadcasts()
        assertEquals(1, sent.size)
        assertEquals(app.packageName, sent.single().`package`)
        // the manifest hands the action to the notifications hub, which shows the reminder
        val routed = app.packageManager.queryBroadcastReceivers(sent.single(), 0).map { it.activityInfo.name }
        assertEquals(listOf(HUB), routed)
    }

    private companion object {
        const val RECEIVER =
            "com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder.DailyGoalReminderReceiver"
        const val REMINDER_ACTION = "notification.action.dailyGoalReminder.NotifDailyGoalReminder"
        const val HUB = "com.dalrivan.speakly.notifications.NotificationsHub\$Receiver"
    }
}
