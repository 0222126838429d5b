/*
 * Tracks analytics for the Black Friday offer screen. Each track method builds a list of key=value
 * strings and sends it through trackEvent to the local log and to the screen-view tracker. A
 * giftbox tap stores a pending entry point and its time, and trackOfferOpened turns that into the
 * screen's entry point. trackClose clears that state, so opens and closes are expected to come in
 * pairs. Tap and push-wave counts are loaded from and saved to BlackFridayFeature on a background
 * scope.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import javax.inject.Inject
import android.os.SystemClock
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature
import com.dalrivan.speakly.core.speaklymodel.billing.LaunchedOffer
import com.dalrivan.speakly.core.speaklyrepository.notifications.offerParams as offerPurchaseParams
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Singleton
class BlackFridayCampaign @Inject constructor(
    internal val screenViewTracker: ScreenViewTracker,
    internal val appSessionFeature: AppSessionFeature,
    internal val blackFridayFeature: BlackFridayFeature,
    dispatcherProvider: DispatcherProvider
) : OfferCampaign {
    companion object {
        /**
         * A date counts as passed in countPassedSaleDays once today in UTC is on or after it.
         */
        val saleDates = listOf(
            LocalDate.of(2026, 11, 23),
            LocalDate.of(2026, 11, 26)
        )
        val parameterKeys = setOf("campaign_id", "push_wave")

        private fun offerParams(offer: LaunchedOffer?) = listOf(
            "product_id=${offer?.productId.orEmpty()}",
            "offer_id=${offer?.offerId.orEmpty()}"
        )
    }

    /**
     * SupervisorJob keeps one failed background load or save from cancelling the scope and any
     * later launches.
     */
    internal val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioScheduler)
    @Volatile internal var pushWaveCount = 0
    @Volatile private var giftboxTapCount = 0
    @Volatile private var entryPoint: BlackFridayEntryPoint? = null
    @Volatile internal var pendingEntryPoint: BlackFridayEntryPoint? = null
    @Volatile private var screenOpenTime: Long = 0
    @Volatile internal var giftboxTapTime: Long = 0

    init {
        scope.launch {
            // maxOf stops this load from lowering a count that was raised in memory before the
            // stored value arrived.
            pushWaveCount = maxOf(blackFridayFeature.pushWave(), pushWaveCount)
            giftboxTapCount = maxOf(blackFridayFeature.giftboxTaps(), giftboxTapCount)
        }
    }

    fun onGiftboxTapped() {
        giftboxTapCount++
        val tapNumber = giftboxTapCount
        scope.launch {
            blackFridayFeature.saveGiftboxTaps(tapNumber)
        }
        // The next trackOfferOpened consumes this, together with giftboxTapTime.
        pendingEntryPoint = BlackFridayEntryPoint.Giftbox
        giftboxTapTime = SystemClock.elapsedRealtime()
        trackEvent(
            ScreenAction.BF_GIFTBOX_BUTTON,
            campaignParams() + listOf("giftbox_tap_number=$tapNumber")
        )
    }

    override fun trackOfferOpened() {
        val pending = pendingEntryPoint
        // A giftbox tap only counts as the entry point for five minutes
        entryPoint = if (pending != null &&
            SystemClock.elapsedRealtime() - giftboxTapTime <= 300_000L
        ) {
            pending
        } else {
            BlackFridayEntryPoint.AppOpen
        }
        // Cleared so that a later open with no new tap counts as AppOpen.
        pendingEntryPoint = null
        screenOpenTime = SystemClock.elapsedRealtime()
        trackEvent(ScreenAction.BF_SCREEN, baseParams())
    }

    override fun trackClose(method: OfferCloseMethod) {
        // Mapped by ordinal, so the strings follow the declaration order of OfferCloseMethod, and
        // reordering its entries changes what is logged.
        val closeMethod = when (method.ordinal) {
            0 -> "x_button"
            1 -> "system_back"
            2 -> "claim"
            3 -> "view_other_plans"
            4 -> "purchase"
            else -> throw NoWhenBranchMatchedException()
        }
        // Logged before the reset below so the close event still carries this visit's entry point
        // and time on screen.
        trackEvent(
            ScreenAction.BF_SCREEN_CLOSE,
            baseParams() + listOf("close_method=$closeMethod") + screenTimeParams()
        )
        // After this, baseParams falls back to AppOpen and screenTimeParams reports 0 until the
        // next open.
        entryPoint = null
        screenOpenTime = 0
    }

    // The Black Friday offer logs no separate plan view.
    override fun trackPlanViewed(offer: LaunchedOffer?) {}

    override fun trackPlanSelected(offer: LaunchedOffer?) {
        trackEvent(ScreenAction.BF_PAYMENT_SHEET_CLOSE, baseParams() + offerParams(offer) + screenTimeParams())
    }

    override fun trackOfferLeft() {
        trackEvent(ScreenAction.BF_VIEW_OTHER_PLANS, baseParams() + screenTimeParams())
    }

    override fun trackPurchaseClicked(offer: LaunchedOffer?) {
        trackEvent(
            ScreenAction.BF_PAYMENT_SHEET,
            baseParams() + listOf("store=google_play") + offerParams(offer)
        )
    }

    /**
     * Joins the companion's product and offer ids with the package-level offerParams, which is
     * imported as offerPurchaseParams to avoid a name clash.
     */
    fun trackPurchaseCompleted(offer: LaunchedOffer?) {
        trackEvent(
            ScreenAction.BF_CLAIM,
            baseParams() +
                listOf("store=google_play") +
                offerParams(offer) +
                offerPurchaseParams(offer)
        )
    }

    override fun trackPaymentResult(
        offer: LaunchedOffer?,
        result: OfferPaymentResult,
        errorCode: String?
    ) {
        trackEvent(
            ScreenAction.BF_PAYMENT_RESULT,
            baseParams() +
                listOf("store=google_play") +
                offerParams(offer) +
                listOf("result=${result.wireName}") +
                listOfNotNull(errorCode?.let { "error_code=$it" }) +
                offerPurchaseParams(offer)
        )
    }

    fun trackEvent(action: ScreenAction, params: List<String>) {
        logEvent("[bf] ${action.wireName}: $params")
        // Read on each call, so every event carries the session number that is current when it is
        // sent.
        val sessionNumber = appSessionFeature.sessionNumber
        screenViewTracker.postEvent(
            ScreenView.BlackFridayOffer,
            action,
            params,
            sessionNumber
        )
    }

    fun baseParams() = listOf(
        "campaign_id=bf2026",
        "entry_point=${(entryPoint ?: BlackFridayEntryPoint.AppOpen).paramValue}",
        "push_wave=${countPassedSaleDays()}"
    )

    fun campaignParams() = listOf("campaign_id=bf2026", "push_wave=${countPassedSaleDays()}")

    /**
     * Takes the larger of the number of sale dates reached and the stored wave. For example, with
     * only the first date passed the count is 1, but a pushWaveCount of 2 gives 2.
     */
    fun countPassedSaleDays(): Int {
        val today = LocalDate.now(ZoneOffset.UTC)
        return maxOf(saleDates.count { !today.isBefore(it) }, pushWaveCount)
    }

    fun screenTimeParams(): List<String> {
        val startedAt = screenOpenTime
        // A value of 0 means the screen is not open. Integer division truncates, so 2,999 ms logs
        // as 2.
        val secondsOnScreen = if (startedAt == 0L) {
            0L
        } else {
            (SystemClock.elapsedRealtime() - startedAt) / 1000
        }
        return listOf("seconds_on_screen=$secondsOnScreen")
    }
}
