/*
 * Filters the repository's single active in-app announcement, loads prices for offer announcements
 * and routes button taps to navigation, URL events, repository records or a direct purchase.
 * Announcements flow from the repository through the trial-reminder filter into
 * activeAnnouncement. The init collector then starts one price load per offer event, and
 * activeOfferAnnouncement releases an offer only once its prices appear in the shared price map.
 * An offer CTA tap starts a purchase through PurchaseFlow and guards against double taps with
 * purchaseInProgress. The result is reported as an OfferEvent, and closePurchaseSuccess later uses
 * the remembered template to track the close.
 */
package com.dalrivan.speakly.feature.announcements

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAction
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferCloseMethod
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.announcements.offers.OfferButton
import com.dalrivan.speakly.feature.announcements.offers.OfferPrices
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.model.DialogState
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseFlow
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseOutcome
import com.dalrivan.speakly.feature.announcements.offers.resolvePrices
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Delivers in-app announcements to the home screen.
 *
 * Only the active announcement is exposed; the repository returns that
 * single slot.
 *
 * Splits coordination responsibilities:
 *  - [OfferTemplate] — render inputs of an offer announcement.
 *  - [OfferCampaign] (one per template) — offer analytics and close tracking.
 *    [onOfferButtonClicked] calls the right campaign for the template.
 *  - [PurchaseFlow] — purchase coordination.
 *  - [AnnouncementNavigator] — host-provided navigation surface that keeps
 *    action-target lookup out of the ViewModel.
 */
@HiltViewModel(assistedFactory = AnnouncementsViewModel.Factory::class)
class AnnouncementsViewModel @AssistedInject constructor(
    @Assisted internal val navigator: AnnouncementNavigator,
    private val announcementsRepository: FeatureAnnouncementsRepository,
    private val billingRepository: BillingRepository,
    private val billingService: GooglePlayBillingService,
    private val blackFridayCampaign: BlackFridayCampaign,
    private val lifetimeOfferCampaign: LifetimeOfferCampaign,
    internal val purchaseFlow: PurchaseFlow,
    internal val screenViewTracker: ScreenViewTracker,
    private val onboardingFlowFeature: OnboardingFlowFeature,
    private val analytics: SpeaklyAnalytics,
) : ViewModel() {

    /**
     * Lets Hilt build the view model with a navigator supplied by the host screen, alongside the
     * injected dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: AnnouncementNavigator): AnnouncementsViewModel
    }

    // Per-session dedup state — see logOnce + priceLoadStarted.
    private val shownLogMessages = mutableSetOf<String>()
    /**
     * Events whose price load has already been launched; entries are never removed, even after a
     * failed load, so each event is requested at most once per view model.
     */
    private val priceLoadStarted = mutableSetOf<String>()

    /**
     * Prices keyed by announcement event; entries are only ever added, by loadPrices.
     */
    private val _pricePrices = MutableStateFlow<Map<String, OfferPrices>>(emptyMap())
    val prices: StateFlow<Map<String, OfferPrices>> = _pricePrices.asStateFlow()

    // One-shot offer purchase results for the screen.
    private val _offerEvents = MutableSharedFlow<OfferEvent>(extraBufferCapacity = 1)
    /**
     * With no replay, an event emitted while nothing collects is lost; the one-slot buffer lets
     * tryEmit succeed while a collector is still busy.
     */
    val offerEventsFlow: SharedFlow<OfferEvent> = _offerEvents.asSharedFlow()

    // ── Dialog State ──
    private val _dialogState = MutableStateFlow<DialogState>(DialogState.None)
    /**
     * Exposed as the mutable flow itself, so outside writers and closePurchaseSuccess work on the
     * same instance.
     */
    val dialogState: MutableStateFlow<DialogState> = _dialogState

    // Notices about the purchase dialog that the screen shows as a toast.
    private val _dialogEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dialogEventsFlow: SharedFlow<Unit> = _dialogEvents.asSharedFlow()

    // URLs the screen should open for announcement buttons.
    private val _openUrlEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val openUrlFlow: SharedFlow<String> = _openUrlEvents.asSharedFlow()

    /**
     * Emitted once per closePurchaseSuccess call, after the dialog state has been reset.
     */
    private val _purchaseSuccessEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val purchaseSuccessFlow: SharedFlow<Unit> = _purchaseSuccessEvents.asSharedFlow()

    /**
     * Set when a CTA tap starts a direct purchase and left in place afterwards.
     */
    internal var purchasePackage: SpeaklyPackage? = null
    /**
     * Remembered so that closePurchaseSuccess, which has no template argument, can find the
     * campaign that should record the purchase close.
     */
    private var pendingOfferTemplate: OfferTemplate? = null
    /**
     * Set before the purchase coroutine launches and cleared in its finally block; while true,
     * further CTA taps only return true.
     */
    private var purchaseInProgress = false

    /**
     * Active announcement filtered by the onboarding-flow variant: trial
     * reminder events are hidden where the variant doesn't show them; all
     * other announcements are unaffected.
     */
    val activeAnnouncement: StateFlow<InAppAnnouncement?> = announcementsRepository.inAppAnnouncement
        .map { announcement -> announcement?.takeIf { isAnnouncementAllowed(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), announcementsRepository.inAppAnnouncement.value?.let { if (isAnnouncementAllowed(it)) it else null })

    /**
     * Active announcement, held back while the prices of its offer are
     * still missing. Plain cards pass straight through.
     */
    val activeOfferAnnouncement: StateFlow<InAppAnnouncement?> = combine(
        activeAnnouncement,
        _pricePrices,
    ) { announcement, priceMap ->
        announcement?.takeIf { OfferTemplate.fromAnnouncement(it) == null || priceMap.containsKey(it.event) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** True where the onboarding-flow variant surfaces trial reminders. */
    private val showsTrialReminders: Boolean get() = onboardingFlowFeature.showsTrialReminders

    /**
     * Only events starting with TRIAL_ can be hidden, and only when the variant hides trial
     * reminders; such an event is reported once per distinct message and filtered to null.
     */
    private fun isAnnouncementAllowed(announcement: InAppAnnouncement): Boolean {
        if (!announcement.event.startsWith("TRIAL_")) return true
        if (showsTrialReminders) return true
        logOnce("[in-app] ${announcement.event} suppressed: onboarding variant ${onboardingFlowFeature.trialRemindersVariantLabel}")
        return false
    }

    init {
        // Collecting here keeps activeAnnouncement subscribed for the whole viewModelScope, so its
        // WhileSubscribed upstream stays active even when the screen is not collecting.
        viewModelScope.launch {
            activeAnnouncement
                .filterNotNull()
                .collect { announcement ->
                    val offerTemplate = OfferTemplate.fromAnnouncement(announcement) ?: return@collect
                    // Skipped when prices are already cached; the set's add returns false for a
                    // repeat, so a second emission of the same event launches nothing.
                    if (!_pricePrices.value.containsKey(announcement.event) &&
                        priceLoadStarted.add(announcement.event)
                    ) {
                        loadPrices(offerTemplate, announcement.event)
                    }
                }
        }
    }

    // ── Offer UI Events ──
    sealed class OfferEvent {
        /**
         * Sent when PurchaseFlow reports PurchaseOutcome.Success.
         */
        data object Success : OfferEvent()
        /**
         * Sent for every other outcome, so the screen can return the offer to its idle state.
         */
        data object Reset : OfferEvent()
    }

    // ── Button Tapped ──

    fun onButton(announcement: InAppAnnouncement, button: AnnouncementButton) {
        // Every tap is logged and its optional tracking payload posted before the action is
        // handled.
        logEvent(
            "[in-app] ${announcement.event} button '${button.id}': ${button.action}",
        )
        button.tracking?.let(screenViewTracker::post)
        when (val action = button.action) {
            is AnnouncementAction.OpenScreen -> {
                // The event is recorded as shown even when the navigator rejects the screen; the
                // rejection is reported only once per distinct message.
                announcementsRepository.recordShown(announcement.event)
                if (!navigator.openScreen(action.screen, action.params)) {
                    logOnce(
                        "[in-app] ${announcement.event} button '${button.id}' opens unknown screen '${action.screen}'",
                    )
                }
            }
            is AnnouncementAction.OpenUrl -> {
                announcementsRepository.recordShown(announcement.event)
                // Launched because emit suspends; with no collector at that moment the URL is
                // dropped.
                viewModelScope.launch { _openUrlEvents.emit(action.url) }
            }
            AnnouncementAction.RemindLater -> {
                announcementsRepository.recordSeen(announcement.event)
            }
            AnnouncementAction.Dismiss -> {
                announcementsRepository.recordDismissed(announcement.event)
            }
            // An unknown action is handled like Dismiss, with one extra report per distinct
            // message.
            AnnouncementAction.Unknown -> {
                // Unknown action → close the card.
                logOnce(
                    "[in-app] ${announcement.event} button '${button.id}' has an unknown action",
                )
                announcementsRepository.recordDismissed(announcement.event)
            }
        }
    }

    /**
     * Route an offer-button tap. Returns `true` when a purchase was started
     * (or is already running) and the overlay should stay open; otherwise
     * the paywall is opened and `false` is returned.
     */
    fun onOfferButtonClicked(
        announcement: InAppAnnouncement,
        template: OfferTemplate,
        button: OfferButton,
        annButton: AnnouncementButton?,
        activity: Activity?,
    ): Boolean {
        logEvent(
            "[in-app] ${announcement.event} offer button $button '${annButton?.id}'",
        )
        // Without cached prices the plan comes from OfferPrices.EMPTY, which decides whether a CTA
        // can buy directly.
        val plan = (_pricePrices.value[announcement.event] ?: OfferPrices.EMPTY).plan
        val campaign = campaignFor(template)
        when (button) {
            // A null plan is passed to trackPlanViewed as null, without calling getLaunchedOffer.
            OfferButton.Cta -> campaign.trackPlanViewed(plan?.let(billingService::getLaunchedOffer))
            OfferButton.ViewOtherPlans -> campaign.trackOfferLeft()
        }
        // Recorded for both buttons, before deciding between a direct purchase and the paywall.
        announcementsRepository.recordShown(announcement.event)
        // The CTA buys directly once the offer's package is known; a second
        // tap while a purchase is running is ignored.
        if (button == OfferButton.Cta && plan != null && activity != null) {
            // An ignored repeat tap has already logged, tracked the plan view and recorded the
            // event as shown above.
            if (purchaseInProgress) return true
            purchaseInProgress = true
            purchasePackage = plan
            pendingOfferTemplate = template
            purchase(activity, plan, template)
            return true
        }
        // Reached for ViewOtherPlans, or for a CTA when the plan or activity is null; for example,
        // a Lifetime CTA tapped before prices load opens the paywall with opened_from set to
        // LifetimeOffer and tracks the close as Cta.
        val extraParams = mapOf(
            "plan" to template.plan.name.lowercase(),
            "opened_from" to when (template) {
                OfferTemplate.BlackFriday -> PaywallOpenedFrom.BlackFriday
                OfferTemplate.Lifetime -> PaywallOpenedFrom.LifetimeOffer
            }.name,
        )
        // The close is tracked here only on the paywall path; a direct purchase tracks its close
        // later in closePurchaseSuccess with OfferCloseMethod.Purchase.
        campaign.trackClose(
            when (button) {
                OfferButton.Cta -> OfferCloseMethod.Cta
                OfferButton.ViewOtherPlans -> OfferCloseMethod.ViewOtherPlans
            },
        )
        navigator.openScreen(PAYWALL_SCREEN, extraParams)
        return false
    }

    // ── Offer Campaign Lookup ──

    fun campaignFor(template: OfferTemplate): OfferCampaign = when (template) {
        // The when has no else branch, so every OfferTemplate case must be mapped to a campaign
        // for this to compile.
        OfferTemplate.BlackFriday -> blackFridayCampaign
        OfferTemplate.Lifetime -> lifetimeOfferCampaign
    }

    private fun logOnce(message: String) {
        // The set's add returns false for a message already seen, so each distinct text is
        // reported to analytics once per view model.
        if (shownLogMessages.add(message)) analytics.report(message = message)
    }

    // ── Purchase Helper ──

    private fun purchase(activity: Activity, plan: SpeaklyPackage, template: OfferTemplate) {
        viewModelScope.launch {
            try {
                val openedFrom = when (template) {
                    OfferTemplate.BlackFriday -> PaywallOpenedFrom.BlackFriday
                    OfferTemplate.Lifetime -> PaywallOpenedFrom.LifetimeOffer
                }
                // The template chooses both the opened-from source and the campaign that
                // PurchaseFlow uses; the trailing lambda is empty.
                val result = purchaseFlow.purchase(activity, plan, openedFrom, campaignFor(template)) {}
                if (result is PurchaseOutcome.Success) {
                    // tryEmit does not suspend; whether the result reaches the screen depends on a
                    // collector being present.
                    _offerEvents.tryEmit(OfferEvent.Success)
                } else {
                    _offerEvents.tryEmit(OfferEvent.Reset)
                    logEvent("[in-app] ${template.name} purchase failed")
                }
            } finally {
                // Runs after success, failure, an exception or cancellation, so a later CTA tap
                // can start a new purchase.
                purchaseInProgress = false
            }
        }
    }

    // ── Success Dismiss Hook ──

    /** Close the purchase success dialog and record the purchase close. */
    fun closePurchaseSuccess() {
        _dialogState.value = DialogState.None
        // Uses the template stored when the purchase started; with no stored template nothing is
        // tracked.
        pendingOfferTemplate?.let { campaignFor(it) }?.trackClose(OfferCloseMethod.Purchase)
        _purchaseSuccessEvents.tryEmit(Unit)
        // Runs in viewModelScope after the local dialog state and events have been handled.
        viewModelScope.launch { purchaseFlow.onPurchaseDialogClosed() }
    }

    // ── Prices ──

    // Runs in its own coroutine so the announcement collection keeps going.
    private fun loadPrices(template: OfferTemplate, event: String) {
        viewModelScope.launch {
            // A failed package load is logged and ends the coroutine without storing prices; the
            // event remains in priceLoadStarted, so it is not retried.
            val packages = coroutineScope {
                runCatching { billingRepository.getPackages().first() }
                    .onFailure { logEvent("[in-app] $event packages failed: $it") }
                    .getOrNull()
            } ?: return@launch
            // Adding the entry triggers the combine in activeOfferAnnouncement, which then
            // releases an offer that was waiting for its prices.
            _pricePrices.value = _pricePrices.value + (event to campaignFor(template).resolvePrices(packages))
        }
    }

    companion object {
        /**
         * Screen name passed to the navigator whenever an offer tap falls back to the paywall.
         */
        private const val PAYWALL_SCREEN = "paywall"
    }
}
