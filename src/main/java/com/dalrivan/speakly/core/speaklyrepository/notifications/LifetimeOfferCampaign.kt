/*
 * Reports each step of the lifetime-offer screen to the screen-view tracker, and every event
 * passes through trackEvent with the campaign id, show number and entry point attached. The
 * campaign context is loaded once on the IO scope at construction. The entry point and screen-open
 * time form per-visit state that trackOfferOpened sets and trackClose clears. Call
 * trackOfferOpened before the plan and close events, or those events report entry_point=in_app and
 * seconds_on_screen=0.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import javax.inject.Inject
import android.os.SystemClock
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.billing.LifetimeOfferFeature
import com.dalrivan.speakly.core.speaklymodel.billing.LaunchedOffer
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Singleton

/**
 * Being a singleton lets the per-visit fields carry over between callers, from the screen opening
 * to its close.
 */
@Singleton
class LifetimeOfferCampaign @Inject constructor(
    val screenViewTracker: ScreenViewTracker,
    val appSessionFeature: AppSessionFeature,
    val lifetimeOfferFeature: LifetimeOfferFeature,
    dispatcherProvider: DispatcherProvider,
) : OfferCampaign {

    /**
     * SupervisorJob keeps a failed child, such as the init load, from cancelling the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    // Campaign context, loaded from lifetimeOfferFeature in init when not yet set.
    @Volatile var campaignId: String? = null
    /**
     * A nonzero value is a SystemClock.elapsedRealtime timestamp of a received push, and 0 means
     * there is none.
     */
    @Volatile var showNumber: Int? = null
    @Volatile var pushReceivedAtMillis: Long = 0L

    // Set by trackOfferOpened and reset by trackClose.
    @Volatile var entryPoint: String? = null
    /**
     * A value of 0 means no screen is open, and secondsOnScreenParam then reports 0.
     */
    @Volatile var screenOpenedAtMillis: Long = 0L

    init {
        // Events sent before this load finishes fall back to "lifetime_offer" and an empty show
        // number; the null checks keep any value assigned earlier.
        scope.launch {
            if (campaignId == null) campaignId = lifetimeOfferFeature.campaignId()
            if (showNumber == null) showNumber = lifetimeOfferFeature.showNumber()
        }
    }

    override fun trackOfferOpened() {
        // Reuse the push-reception timestamp if the user arrived via push within 5 min.
        val fromPush = pushReceivedAtMillis != 0L &&
            SystemClock.elapsedRealtime() - pushReceivedAtMillis <= 5 * 60_000L
        entryPoint = if (fromPush) "push" else "in_app"
        // Consuming the push here means a later open without a new push counts as in_app.
        pushReceivedAtMillis = 0L
        screenOpenedAtMillis = SystemClock.elapsedRealtime()
        trackEvent(
            screenView = ScreenView.LifetimeOffer,
            action = ScreenAction.LIFETIME_OFFER_SCREEN,
            params = commonParams()
        )
    }

    /**
     * Adds the product id and the seconds since the screen opened.
     */
    override fun trackPlanViewed(offer: LaunchedOffer?) {
        trackEvent(
            screenView = ScreenView.LifetimeOffer,
            action = ScreenAction.LIFETIME_OFFER_GET_ACCESS,
            params = commonParams() + listOf(
                "product_id=${offer?.productId.orEmpty()}"
            ) + secondsOnScreenParam()
        )
    }

    /**
     * Adds the store, the product id, and the price and currency from offerParams, with no time on
     * screen.
     */
    override fun trackPlanSelected(offer: LaunchedOffer?) {
        trackEvent(
            screenView = ScreenView.LifetimeOffer,
            action = ScreenAction.LIFETIME_OFFER_PAYMENT_SHEET_CLOSE,
            params = commonParams() + listOf(
                "store=google_play"
            ) + listOf(
                "product_id=${offer?.productId.orEmpty()}"
            ) + offerParams(offer)
        )
    }

    override fun trackPurchaseClicked(offer: LaunchedOffer?) {
        trackEvent(
            screenView = ScreenView.LifetimeOffer,
            action = ScreenAction.LIFETIME_OFFER_PAYMENT_SHEET,
            params = commonParams() + listOf(
                "store=google_play"
            ) + listOf(
                "product_id=${offer?.productId.orEmpty()}"
            )
        )
    }

    /**
     * listOfNotNull drops error_code when errorCode is null.
     */
    override fun trackPaymentResult(offer: LaunchedOffer?, result: OfferPaymentResult, errorCode: String?) {
        trackEvent(
            screenView = ScreenView.LifetimeOffer,
            action = ScreenAction.LIFETIME_OFFER_PAYMENT_RESULT,
            params = commonParams() + listOf(
                "store=google_play"
            ) + listOf(
                "product_id=${offer?.productId.orEmpty()}"
            ) + listOf(
                "result=${result.wireName}"
            ) + listOfNotNull(
                errorCode?.let { "error_code=$it" }
            ) + offerParams(offer)
        )
    }

    /**
     * Mapping by ordinal depends on the declaration order of OfferCloseMethod, so reordering it
     * changes the reported names.
     */
    override fun trackClose(method: OfferCloseMethod) {
        // Indexed by OfferCloseMethod ordinal; 0 is XButton.
        val methodWire = when (method.ordinal) {
            0 -> "x_button"
            1 -> "system_back"
            2 -> "get_access"
            3 -> "view_other_plans"
            4 -> "purchase"
            else -> throw NoWhenBranchMatchedException()
        }
        // The time on screen is read here, before the reset below, which would otherwise make it
        // 0.
        trackEvent(
            screenView = ScreenView.LifetimeOffer,
            action = ScreenAction.LIFETIME_OFFER_SCREEN_CLOSE,
            params = commonParams() + "close_method=$methodWire" + secondsOnScreenParam()
        )
        // Reset for next offer session.
        entryPoint = null
        screenOpenedAtMillis = 0L
    }

    /**
     * Unlike trackClose, this leaves the entry point and open time in place.
     */
    override fun trackOfferLeft() {
        trackEvent(
            screenView = ScreenView.LifetimeOffer,
            action = ScreenAction.LIFETIME_OFFER_VIEW_OTHER_PLANS,
            params = commonParams() + secondsOnScreenParam()
        )
    }

    /**
     * For example, a null campaignId and a showNumber of 3 give ["campaign_id=lifetime_offer",
     * "show_number=3"], and a null showNumber gives "show_number=".
     */
    fun campaignParams(): List<String> = listOf(
        "campaign_id=${campaignId ?: "lifetime_offer"}",
        "show_number=${showNumber?.toString().orEmpty()}",
    )

    fun commonParams(): List<String> = campaignParams() + "entry_point=${entryPoint ?: "in_app"}"

    /**
     * Integer division truncates, so 4,999 ms is reported as "4".
     */
    fun secondsOnScreenParam(): List<String> = listOf(
        "seconds_on_screen=${
            if (screenOpenedAtMillis != 0L) {
                ((SystemClock.elapsedRealtime() - screenOpenedAtMillis) / 1_000L).toString()
            } else {
                "0"
            }
        }"
    )

    /**
     * The session number is read at posting time, not when the screen opened.
     */
    fun trackEvent(screenView: ScreenView, action: ScreenAction, params: List<String>) {
        logEvent("[lifetime] ${action.wireName}: $params")
        screenViewTracker.postEvent(
            screenView = screenView,
            action = action,
            params = params,
            sessionNumber = appSessionFeature.sessionNumber
        )
    }

    companion object {
        /**
         * These are the keys that campaignParams writes.
         */
        val campaignParamKeys: Set<String> = setOf("campaign_id", "show_number")
    }
}
