/*
 * Handles the opening of an announcement push by stamping the open time, parsing the optional
 * tracking JSON and routing the push to the Black Friday campaign, the lifetime offer campaign or
 * the generic screen-view tracker. The campaign branches write straight into the campaign objects'
 * state and launch work on each campaign's own scope. Feature announcements are then refreshed.
 * When a push id and a stored token both exist, the open is reported to the server in the
 * background.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import android.os.SystemClock
import com.google.gson.Gson
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.ServerErrorException
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementTrackingDto
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnnouncementPushes @Inject constructor(
    val notifications: NotificationsRepository,
    private val featureAnnouncements: FeatureAnnouncementsRepository,
    private val screenViewTracker: ScreenViewTracker,
    private val blackFridayCampaign: BlackFridayCampaign,
    private val lifetimeOfferCampaign: LifetimeOfferCampaign,
    private val userLocalDataSource: UserLocalDataSource,
    val analytics: SpeaklyAnalytics,
    dispatcherProvider: DispatcherProvider
) {
    /**
     * Milliseconds since boot of the latest open, or 0 before any open; it is written only by
     * onOpened, and volatile so other threads read the newest value.
     */
    @Volatile var lastOpenedAt: Long = 0L
        private set

    /**
     * With a SupervisorJob, one failed report does not cancel the scope or later reports; the
     * scope is never cancelled here and lives as long as this singleton.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioScheduler)

    /** Reused across pushes. */
    private val gson = Gson()

    /**
     * Records that a push was opened, hands its tracking to the matching campaign or to the
     * screen-view tracker, and reports the open to the server when a user is signed in.
     */
    fun onOpened(
        pushId: Long?,
        type: String?,
        trackingJson: String?,
        campaignId: String? = null,
        showNumber: String? = null,
    ) {
        // Stamped first, so it also covers opens whose payload is malformed or that have no push
        // id; the clock is monotonic, not wall time.
        lastOpenedAt = SystemClock.elapsedRealtime()
        // A malformed tracking payload is reported and dropped; the push still opens.
        val tracking = trackingJson?.let {
            runCatching {
                // Errors from Gson or from the mapper both end in onFailure, leaving tracking null
                // so routing falls back to the type string alone.
                AnnouncementComponentMapper.parseTracking(gson.fromJson(it, AnnouncementTrackingDto::class.java))
            }.onFailure { failure ->
                analytics.report(failure, "[in-app] push tracking is not valid JSON")
            }.getOrNull()
        }
        logEvent("[in-app] push opened: type=$type pushId=$pushId tracking=${tracking != null}")

        // Campaign pushes are recognised by their tracking action or, failing that, by their type.
        val paramValues = tracking?.values.orEmpty()
        // The first matching branch wins; a type such as "lifetime_black_friday" upper-cases to
        // contain BLACK_FRIDAY and goes to the Black Friday branch.
        when {
            tracking?.action == ScreenAction.BF_PUSH_OPEN.wireName ||
                type?.uppercase()?.contains("BLACK_FRIDAY") == true -> {
                val wave = paramValue("push_wave", paramValues)
                    ?.toIntOrNull()
                // Only a higher wave advances the count: with pushWaveCount 2, wave 3 sets it to 3
                // and launches, while reopening wave 3 or a non-numeric wave does nothing.
                if (wave != null && wave > blackFridayCampaign.pushWaveCount) {
                    blackFridayCampaign.pushWaveCount = wave
                    blackFridayCampaign.scope.launch(
                        block = BlackFridayCampaignOnPushOpenedClosure1x1(blackFridayCampaign, wave)
                    )
                }
                // Entry point and tap time are set on every Black Friday open, even when no new
                // wave was launched.
                blackFridayCampaign.pendingEntryPoint = BlackFridayEntryPoint.Push
                blackFridayCampaign.giftboxTapTime = SystemClock.elapsedRealtime()
                // Tracking values whose keys the campaign already supplies are dropped, so such a
                // key is not sent twice.
                val params = blackFridayCampaign.campaignParams() +
                    paramValues.filter { paramKey(it) !in BlackFridayCampaign.parameterKeys }
                blackFridayCampaign.logEvent("[bf] push opened: $params")
                blackFridayCampaign.screenViewTracker.postEvent(
                    ScreenView.NotificationCentre,
                    ScreenAction.BF_PUSH_OPEN,
                    params,
                    blackFridayCampaign.appSessionFeature.sessionNumber,
                )
            }
            tracking?.action == ScreenAction.LIFETIME_OFFER_PUSH_OPEN.wireName ||
                type?.uppercase()?.contains("LIFETIME") == true -> {
                // An explicit argument wins, but a blank one such as "  " trims to empty and falls
                // back to the tracking value.
                val resolvedCampaignId = campaignId?.trim()?.takeIf { it.isNotEmpty() }
                    ?: paramValue("campaign_id", paramValues)
                val resolvedShowNumber = showNumber?.trim()?.takeIf { it.isNotEmpty() }
                    ?: paramValue("show_number", paramValues)
                // A non-numeric show number becomes null, which leaves the stored showNumber
                // unchanged and passes null to the launched block.
                val parsedShowNumber = resolvedShowNumber?.toIntOrNull()
                // Fields are only overwritten when a value was resolved, so earlier values survive
                // a push that lacks them.
                resolvedCampaignId?.let { lifetimeOfferCampaign.campaignId = it }
                parsedShowNumber?.let { lifetimeOfferCampaign.showNumber = it }
                lifetimeOfferCampaign.scope.launch(
                    block = LifetimeOfferCampaignOnPushOpenedClosure3(
                        lifetimeOfferCampaign,
                        resolvedCampaignId,
                        parsedShowNumber,
                    )
                )
                lifetimeOfferCampaign.pushReceivedAtMillis = SystemClock.elapsedRealtime()
                val params = lifetimeOfferCampaign.campaignParams() +
                    paramValues.filter { paramKey(it) !in LifetimeOfferCampaign.campaignParamKeys }
                lifetimeOfferCampaign.trackEvent(ScreenView.NotificationCentre, ScreenAction.LIFETIME_OFFER_PUSH_OPEN, params)
            }
            else ->
                tracking?.let {
                    // Non-campaign pushes are tracked only if their tracking parsed; otherwise
                    // nothing is posted.
                    screenViewTracker.post(it)
                }
        }

        // Runs for every open, whatever the branch and whether or not a push id exists.
        featureAnnouncements.refresh()

        // A missing push id skips only the server report; all tracking above has already happened.
        val pushId = pushId ?: return
        scope.launch {
            // Read inside the coroutine, so the token lookup runs on the io dispatcher, not on the
            // caller's thread.
            val token = userLocalDataSource.getToken()
            if (token.isNullOrBlank()) {
                logEvent("[in-app] push $pushId open not reported: no local user")
                return@launch
            }
            // The opened_at value returned by the repository is only logged.
            runCatching { notifications.reportAnnouncementPushOpened(pushId) }
                .onSuccess { openedAt ->
                    logEvent("[in-app] push $pushId open reported, opened_at=$openedAt")
                }
                .onFailure { failure ->
                    // Cancellation is rethrown, not reported as a failure
                    if (failure is CancellationException) throw failure
                    logEvent("[in-app] push $pushId open not reported: $failure")
                    // Rejections from the server are not sent to analytics
                    if (failure !is ResponseErrorException && failure !is ServerErrorException) {
                        // Any other failure, such as a network error, is sent to analytics as
                        // non-fatal.
                        analytics.reportNonFatal(failure, "[in-app] push $pushId open not reported")
                    }
                }
        }
    }

}
