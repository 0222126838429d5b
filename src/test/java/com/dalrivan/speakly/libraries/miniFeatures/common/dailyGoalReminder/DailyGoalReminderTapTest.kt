package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.DrawerActivity
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.notifications.SpeaklyNotification
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The daily-goal reminder, its notification and its old host: the daily-goal reminder receiver, made as Android makes it from its manifest
 * entry, for a signed-in learner below the goal; its broadcast, delivered to the receiver the manifest
 * names for the action, shows the reminder, and a tap on it starts its action on the host the manifest
 * names, whose router opens the classroom (on the old drawer, DrawerActivity).
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class DailyGoalReminderTapTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    private fun receive(intent: Intent, className: String) =
        (Class.forName(className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)

    @Test
    fun theReminderOfALearnerBelowTheGoalOpensTheClassroom() {
        BackendRunner.dropCrashGuardLoop()
        signInDemoLearner(app, backend)
        shadowOf(app).clearBroadcastIntents()
        receive(Intent(), DailyGoalReminderReceiver::class.java.name)
        val sent = shadowOf(app).broadcastIntents.single { it.action == NotifDailyGoalReminder.action }
        receive(sent, app.packageManager.queryBroadcastReceivers(sent, 0).single().activityInfo.name)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(SpeaklyNotification.DailyGoalReminder.id)
        val start = host.start(shadowOf(shown.contentIntent).savedIntent)
        val tapped: FeatureActivity = start.get()
        assertTrue(tapped.isFinishing)
        val next = shadowOf(tapped).nextStartedActivity
        assertEquals(ToClassroom.action, next.action)
        assertEquals(DrawerActivity::class.java.name, app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        start.pause().stop().destroy()
    }
}
