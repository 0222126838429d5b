/*
 * Records per-user dismissal dates in memory and answers whether a dismissal happened today.
 * dismiss works asynchronously on an IO-backed scope, so isDismissedToday can return false until
 * that coroutine has stored the date. Both paths build the same composite key through
 * dismissalKey.
 */
package com.dalrivan.speakly.feature.microfix

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class MicroFixDismissals @Inject constructor(
    private val microFixRepository: MicroFixRepository,
    private val userRepository: UserRepository,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * SupervisorJob keeps one failed dismissal coroutine from cancelling the scope for later
     * calls.
     */
    private val dismissalScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioScheduler)
    /**
     * Concurrent map because dismiss writes from IO coroutines; dates are kept only in memory.
     */
    private val dismissalDates = ConcurrentHashMap<String, LocalDate>()

    fun dismiss() {
        dismissalScope.launch {
            // With no settings, nothing is recorded or fetched.
            val user = userRepository.fetchSettings() ?: return@launch
            val userId = user.id
            val key = dismissalKey(userId)
            // Stored before the fetch, so a failing fetch still leaves today's dismissal recorded.
            dismissalDates[key] = LocalDate.now()
            // Only Error emissions are acted on, by logging; other states are ignored.
            microFixRepository.fetchMicroFix(userId).collect {
                if (it is Resource.Error) {
                    logEvent("MicroFix disable error: ${it.throwable}")
                }
            }
        }
    }

    suspend fun isDismissedToday(userId: Long): Boolean {
        val key = dismissalKey(userId)
        // A date from an earlier day and a missing key both give false.
        return dismissalDates[key] == LocalDate.now()
    }

    // Key combines the current user's id with the given id.
    private suspend fun dismissalKey(userId: Long): String {
        val current = userRepository.fetchMotivation()
        // A null result still yields a key, such as "null:42" for userId 42.
        return "${current?.userId}:$userId"
    }
}
