/*
 * Checks application start-up under BackendRunner. The first test checks the app's support object,
 * its WorkManager worker factory and the study-reminder channel. The second clears all channels
 * and calls the private deferInitUntilUserUnlocked by reflection. It then delivers
 * ACTION_USER_UNLOCKED to the receiver that call registered, expecting the channel to appear and
 * the receiver to be unregistered. Both tests call dropCrashGuardLoop before anything else.
 */
package com.dalrivan.speakly

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.support.SupportImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Channel id looked up with getNotificationChannel; null there means the channel was not created.
 */
private const val STUDY_REMINDER_CHANNEL = "channel_study_reminder"

/** App start-up and the unlock receiver, on the application the manifest names. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    @Test
    fun startUpInjectsTheAppAndCreatesItsChannels() {
        // Called first in both tests.
        BackendRunner.dropCrashGuardLoop()
        assertTrue(app.support is SupportImpl)
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        assertTrue(notifications.getNotificationChannel(STUDY_REMINDER_CHANNEL) != null)
    }

    @Test
    fun lockedStorageDefersInitUntilTheFirstUnlock() {
        BackendRunner.dropCrashGuardLoop()
        // Deleting every channel first means the channel found later can only come from the unlock
        // receiver.
        notifications.notificationChannels.forEach { notifications.deleteNotificationChannel(it.id) }
        // The private method is called by name through reflection, so renaming it breaks the test
        // only at run time.
        ReflectionHelpers.callInstanceMethod<Unit>(app, "deferInitUntilUserUnlocked")
        assertNull(notifications.getNotificationChannel(STUDY_REMINDER_CHANNEL))

        // single() fails if no receiver, or more than one, is registered for ACTION_USER_UNLOCKED.
        val receiver = shadowOf(app).registeredReceivers
            .single { it.intentFilter.hasAction(Intent.ACTION_USER_UNLOCKED) }.broadcastReceiver
        // The broadcast is delivered by calling onReceive directly rather than by sending an
        // intent.
        receiver.onReceive(app as Context, Intent(Intent.ACTION_USER_UNLOCKED))
        // Called again after the receiver has run, before the channel is checked.
        BackendRunner.dropCrashGuardLoop()

        assertTrue(notifications.getNotificationChannel(STUDY_REMINDER_CHANNEL) != null)
        // It runs once: the receiver is gone after the first unlock.
        assertEquals(0, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(Intent.ACTION_USER_UNLOCKED) })
    }
}
