package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.ServerErrorException
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Fire-and-forget calls that activate a feature on the user's account in the backend.
 * The work runs in this singleton's own supervisor scope on the IO dispatcher, so the
 * caller never waits for it. Failures are logged; only unexpected errors are reported
 * as non-fatals via [reportNonFatal].
 */
@Singleton
class FeatureActivations @Inject constructor(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val analytics: SpeaklyAnalytics,
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * SupervisorJob keeps one failed activation from cancelling the scope, so later calls to
     * activate() still launch. The scope is never cancelled; it lives as long as this singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /**
     * Asks the backend to activate `'trial_reminders'`. Fire-and-forget — never awaited
     * by the caller.
     */
    fun activate() {
        scope.launch {
            // runCatching wraps the whole collection, so an exception thrown by activateFeature()
            // or by first() on an empty flow ends up in onFailure instead of escaping the
            // coroutine.
            val result = runCatching { userRemoteDataSource.activateFeature().first() }
            result.onSuccess { response ->
                logEvent("[trial] feature 'trial_reminders' activated on backend: created=${response.created}")
            }
            // Every failure is logged, whatever its type.
            result.onFailure { error ->
                logError("[trial] feature 'trial_reminders' activation failed: ", exception = error)
                // Response and server errors are expected outcomes; anything else is
                // reported as a non-fatal.
                if (error !is ResponseErrorException && error !is ServerErrorException) {
                    // Only errors other than ResponseErrorException and ServerErrorException reach
                    // this call.
                    analytics.reportNonFatal(error, "[trial] feature 'trial_reminders' activation failed")
                }
            }
        }
    }
}
