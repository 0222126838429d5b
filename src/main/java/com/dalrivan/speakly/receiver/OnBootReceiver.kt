/*
 * Reschedules study reminders after the device starts up. The receiver handles the standard
 * boot-completed broadcast and two quick-boot power-on actions, and ignores any other action.
 * Dependencies are injected in onReceive before use. The work then runs on an IO coroutine while
 * goAsync keeps the broadcast pending. Reminders are rescheduled only when the user repository
 * returns a non-null motivation.
 */
package com.dalrivan.speakly.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.studyreminders.StudyReminderLocalDataSource
import com.dalrivan.speakly.feature.studyreminders.StudyReminderScheduler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint(BroadcastReceiver::class)
class OnBootReceiver : Hilt_OnBootReceiver() {

    @Inject
    lateinit var scheduler: StudyReminderScheduler

    @Inject
    lateinit var localDataSource: StudyReminderLocalDataSource

    @Inject
    lateinit var userRepository: UserRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run before the lateinit fields below are read, since reading an uninitialized
        // lateinit property throws.
        inject(context)
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON",
            -> {
                logEvent("OnBootReceiver: boot completed, rescheduling reminders")
                // Keep the broadcast pending until the reminders are rescheduled
                val pendingResult = goAsync()
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                    try {
                        // A null result ends the coroutine without scheduling anything, and the
                        // finally block still finishes the broadcast.
                        userRepository.fetchMotivation() ?: return@launch
                        scheduler.scheduleAll(localDataSource)
                    } finally {
                        // This runs on every path, including exceptions, so the pending broadcast
                        // is always released.
                        pendingResult.finish()
                    }
                }
            }
        }
    }
}
