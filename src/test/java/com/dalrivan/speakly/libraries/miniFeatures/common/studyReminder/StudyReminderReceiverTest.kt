package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibrariesWithNoUser
import com.dalrivan.speakly.libraries.dailyGoalProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old study reminder receiver, found from its manifest entry and started as Android starts it,
 * shows the study reminder notification to a signed-in user; a premium user who reached the daily
 * goal is left alone, and so is a signed-out one.
 */
@RunWith(RobolectricTestRunner::class)
class StudyReminderReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val oldLibraries = OldLibrariesWithNoUser()
    private val local get() = oldLibraries.local
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    /** The broadcast as Android delivers it: the manifest names the receiver, which is made by class name. */
    private fun broadcast(): Notification? {
        manager.cancelAll()
        val intent = Intent().setClassName(app, RECEIVER)
        val entry = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        val receiver = Class.forName(entry).getDeclaredConstructor().newInstance() as BroadcastReceiver
        receiver.onReceive(app, intent)
        return shadowOf(manager).getNotification(10)
    }

    private fun user(trial: Boolean) = User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
        trial, false, false, false, false, false, false)

    @Test
    fun remindsASignedInUserUnlessAPremiumOneReachedTheGoal() {
        assertNull("no user, no reminder", broadcast())

        local.saveUser(user(trial = false), emptyList(), emptyList())
        local.setStudyProgress(dailyGoalProgress(dailyGoal = 10, points = 10))
        val shown = broadcast()!!
        assertEquals("channel_id_study", shown.channelId)
        val title = shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
        assertEquals(app.getString(com.dalrivan.speakly.libraries.speaklyView.R.string.Y2), title)

        local.saveUser(user(trial = true), emptyList(), emptyList())
        assertNull("premium and goal reached, no reminder", broadcast())
        local.setStudyProgress(dailyGoalProgress(dailyGoal = 10, points = 4))
        assertEquals("channel_id_study", broadcast()!!.channelId)
    }

    private companion object {
        const val RECEIVER = "com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminderReceiver"
    }
}
