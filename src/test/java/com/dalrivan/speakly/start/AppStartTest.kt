package com.dalrivan.speakly.start

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.UserManager
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.shared.ThirdPartyCrashGuard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A1 and H6: SpeaklyApplication, created from the manifest against the backend replacement, runs its start-up chain. */
@RunWith(BackendRunner::class)
@Config(sdk = [35], application = SpeaklyApplication::class)
class AppStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    @Before
    fun mainLooper() = BackendRunner.dropCrashGuardLoop()

    @Test
    fun startUpChain() {
        assertEquals(SpeaklyApplication::class.java.name, app.applicationInfo.className)
        assertNotNull(notifications.getNotificationChannel("channel_community"))
        assertNotNull(notifications.getNotificationChannel("channel_study_reminder"))
        assertSame(app.analytics, ThirdPartyCrashGuard.analytics)
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        // The IO chain: the learning-focus defaults are written (they are read with !! afterwards).
        val end = System.currentTimeMillis() + 10_000
        var askDaily: Boolean? = null
        while (askDaily == null && System.currentTimeMillis() < end) {
            askDaily = runCatching { runBlocking { app.learningFocusFeature.shouldAskDaily() } }.getOrNull()
            if (askDaily == null) Thread.sleep(50)
        }
        assertEquals(true, askDaily)
    }

    @Test
    fun lockedStorageDefersTheStartUntilUnlock() {
        notifications.deleteNotificationChannel("channel_community")
        val users = shadowOf(app.getSystemService(UserManager::class.java))
        users.setUserUnlocked(false)
        app.onCreate()
        BackendRunner.dropCrashGuardLoop()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notifications.getNotificationChannel("channel_community"))

        users.setUserUnlocked(true)
        val unlock = Intent(Intent.ACTION_USER_UNLOCKED)
        val waiting = shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction(Intent.ACTION_USER_UNLOCKED) }
        waiting.broadcastReceiver.onReceive(app, unlock)
        BackendRunner.dropCrashGuardLoop()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(notifications.getNotificationChannel("channel_community"))
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(Intent.ACTION_USER_UNLOCKED) })
    }
}
