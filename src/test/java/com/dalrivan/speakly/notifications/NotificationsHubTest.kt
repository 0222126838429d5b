package com.dalrivan.speakly.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H11: the daily-goal reminder's broadcast, delivered to the receiver the manifest names for its action, posts the reminder. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class NotificationsHubTest {
    @Test
    fun theDailyGoalReminderBroadcastPostsTheReminder() {
        BackendRunner.dropCrashGuardLoop()
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        val intent = Intent("notification.action.dailyGoalReminder.NotifDailyGoalReminder").setPackage(app.packageName)
        val entry = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name
        (Class.forName(entry).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(SpeaklyNotification.DailyGoalReminder.id)
        assertEquals(app.getString(R.string.minf_daily_reminder_title), shown.extras.getString(Notification.EXTRA_TITLE))
    }
}
