/*
 * Builds the languages-and-subscriptions screen from the user's subscriptions, their selected
 * language, plans and the global language list, all read through repositories on the view model,
 * and emits one combined data object on the view model's language state flow. Control runs top to
 * bottom: an optional Loading emission, then fetches where a null result logs an analytics error
 * and returns without emitting anything more. Next come the plan state for the current language, a
 * concurrent trial-days job and a final Success. Cancellation is rethrown; any other exception
 * produces a stack-trace file and an Error on the retry flow.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import android.os.Build
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.isExpired
import com.dalrivan.speakly.core.speaklymodel.isLifetime
import com.dalrivan.speakly.core.speaklymodel.isNotExpired
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel.ExploreLanguage
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel.PlanState
import io.sentry.instrumentation.file.SentryFileWriter
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Builds the languages-and-subscriptions screen data and emits it as a Resource.Success; any
 * exception instead writes a log file and emits a retry event. Receiver scope is needed so
 * trialDays can run with async alongside the remaining fetches.
 */
internal suspend fun CoroutineScope.loadLanguagesAndSubscriptionsData(
    showLoading: Boolean,
    viewModel: LanguagesAndSubscriptionsViewModel,
    forceRefresh: Boolean,
): Unit = with(viewModel) {
    try {
        // When showLoading is true and a later null check returns early, nothing replaces this
        // Loading value, so the state stays at Loading.
        if (showLoading) mutableLanguagesState.emit(Resource.Loading)
        val user = userRepository.fetchMotivation() ?: run {
            analytics.logError(message = "getUserSync() is null in LASViewModel")
            // run is inline, so this return leaves the whole function; no Success or retry event
            // follows.
            return
        }
        val subscriptions = user.subscriptions ?: run {
            analytics.logError(message = "subscriptions is null in LASViewModel")
            return
        }
        val lang = userRepository.fetchSettings() ?: run {
            analytics.logError(message = "getFlangSync() is null in LASViewModel")
            return
        }

        // State
        val userSub = subscriptions.find { it.flangId == lang.id }
            ?.toUserSub()
            ?: createFreemiumUserSub(lang.id, user.blangId)

        // Expiry is tested first, so a sub that is both expired and lifetime yields Freemium
        // rather than Lifetime.
        val state = when {
            userSub.sub.isExpired() -> PlanState.Freemium
            userSub.sub.isLifetime() -> PlanState.Lifetime
            else -> PlanState.Subscription
        }

        // Started before the remaining fetches so it runs alongside them; its result or exception
        // surfaces at the await in the data constructor.
        val trialDays = async { TrialDaysJob(state, viewModel).run() }

        // Other Subs
        val subs = subscriptions
            .filter { it.flangId != lang.id }
            .filter { it.isNotExpired() }
            .map { it.toUserSub() }

        // Daily Goal
        val progress = userRepository.fetchPlans() ?: run {
            analytics.logError(message = "getStudyProgressSync() is null in LASViewModel")
            return
        }
        val dailyGoal =
            progress.userMotivation?.dailyGoal ?: run {
                analytics.logError(message = "userMotivation is null in LASViewModel")
                return
            }

        // LanguageList
        val list = globalRepository.fetchGlobalData().orEmpty()
            .filter { it.id != lang.id }
            .map {
                // A null or unknown code still goes through findBy, and distinctBy then keeps only
                // the first entry for each resulting language, so two ids mapping to one language
                // collapse to the earlier id.
                ExploreLanguage(it.id, SpeaklyLanguage.findBy(it.info?.code))
            }
            .distinctBy { it.language }

        // isFromDailyGoal only reflects forceRefresh, not any subscription state.
        val data = LanguagesAndSubscriptionsData(
            planState = state,
            currentSub = userSub,
            dailyGoal = dailyGoal,
            otherSubs = subs,
            isFromDailyGoal = forceRefresh,
            exploreLanguages = ArrayList(list),
            trialDays = trialDays.await()
        )
        // Reached only when every fetch above returned non-null.
        mutableLanguagesState.emit(Resource.Success(data))
    } catch (cancellation: CancellationException) {
        // CancellationException is a subclass of Exception, so without this rethrow a cancelled
        // load would be logged and trigger a retry event.
        throw cancellation
    } catch (exception: Exception) {
        // Failures while writing the log are caught separately, so the retry event is still emitted.
        try {
            val errorLog = StringWriter().apply {
                // Renders the full stack trace, including causes, into the string buffer.
                exception.printStackTrace(PrintWriter(this))
            }.toString()

            // Names have one-second resolution, so two failures in the same second share a file
            // name.
            val fileName = "error_log_${
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.getDefault()
                ).format(Date())
            }.txt"

            // java.io.tmpdir is the app's own cache folder, which other apps and users cannot read.
            val file = File(System.getProperty("java.io.tmpdir"), fileName)
            // use closes the writer even when a write throws; that exception then falls to the
            // inner catch.
            SentryFileWriter(file).use { writer ->
                writer.write("=== Error Log ===\n")
                // A fresh Date is taken here, so it can differ by a second from the time in the
                // file name.
                writer.write("Time: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())}\n")
                writer.write("Device: ${Build.MANUFACTURER} ${Build.MODEL}\n")
                writer.write("Android Version: ${Build.VERSION.RELEASE}\n")
                writer.write("\n=== Stack Trace ===\n")
                writer.write(errorLog)
            }

            println("Log saved to: ${file.absolutePath}")
        } catch (logException: Exception) {
            logException.printStackTrace()
        }

        // The error goes to the separate retry flow, not the language state, so the screen keeps
        // whatever state it last received.
        mutableRetryEvents.emit(Resource.Error())
    }
}
