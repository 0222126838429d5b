package com.dalrivan.speakly.receiver

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSourceImpl
import com.dalrivan.speakly.feature.studyreminders.StudyReminderScheduler
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.studyreminders.StudyReminderType
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminder
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** After a reboot the receiver schedules again the study reminders whose times are stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnBootReceiverTest.BootApp::class)
class OnBootReceiverTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The application's component as far as the receiver reads it: its members injector. */
    class BootApp : Application(), GeneratedComponentManager<Any> {
        var component: Any = Unit
        override fun generatedComponent(): Any = component
    }

    @Test
    fun bootReschedulesTheStoredReminders() = BackendRepositories(folder.root).use { repos ->
        val app = ApplicationProvider.getApplicationContext<BootApp>()
        // Once per test process: a later test finds the instance already made.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // The old boot receiver, also in the manifest, reads its reminders through Koin,
        // which the program's start begins.
        OldLibraries.init(app)
        // ... with the work and the old reminder times of earlier tests (the old preferences are held
        // for the process; another test stores a wake-up reminder): cleared.
        WorkManager.getInstance(app).run { cancelAllWork().result.get(); pruneWork().result.get() }
        StudyReminder.clearAll()
        val times = StudyReminderLocalDataSourceImpl(repos.dataStore, app)
        awaitIdlingMain {
            repos.users.observeSubscriptions().last()
            times.setTimeMinutes(StudyReminderType.Breakfast, 8 * 60 + 15)
        }
        app.component = object : OnBootReceiver_GeneratedInjector {
            override fun injectOnBootReceiver(receiver: OnBootReceiver) {
                receiver.scheduler = StudyReminderScheduler(app)
                receiver.localDataSource = times
                receiver.userRepository = repos.users
            }
        }
        app.registerReceiver(OnBootReceiver(), IntentFilter(Intent.ACTION_BOOT_COMPLETED))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        val work = WorkManager.getInstance(app)
        repeat(200) {
            if (work.getWorkInfosForUniqueWork(StudyReminderType.Breakfast.key).get().isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(1, work.getWorkInfosForUniqueWork(StudyReminderType.Breakfast.key).get().size)
        assertEquals(0, work.getWorkInfosForUniqueWork(StudyReminderType.WakeUp.key).get().size)
    }
}
