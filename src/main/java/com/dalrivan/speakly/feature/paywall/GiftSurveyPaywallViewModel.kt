/*
 * Runs the paywall: one PaywallUiState that the screen collects holds the plan list, the selected
 * plan, the bottom sheet, the gift survey answers and the current dialog. Loading takes the first
 * package list and picks the plan type from saved state, falling back to annual. For the
 * onboarding exit offer, loading also reports the plan, trial length and charge date. A purchase
 * runs through PurchaseFlow in the view model's scope, and each outcome maps to a dialog; a
 * pending purchase also emits on the event flow. Screen events reach this model through
 * PaywallAction wrappers in onUiEvent.
 */
package com.dalrivan.speakly.feature.paywall

import android.app.Activity
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.getFreeTrialDaysOrDefault
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.paywall.model.DialogState
import com.dalrivan.speakly.feature.paywall.model.PackagesState
import com.dalrivan.speakly.feature.paywall.model.PaywallUiState
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseFlow
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseOutcome
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaywallViewModel(
    private val billingRepository: BillingRepository,
    private val gpBillingRepository: GPBillingRepository,
    private val estimatesRepository: EstimatesRepository,
    private val paywallTimerRepository: PaywallTimerRepository,
    private val userRepository: UserRepository,
    private val screenViewTracker: ScreenViewTracker,
    purchaseFlowFactory: PurchaseFlowFactory,
    blackFridayOfferProvider: BlackFridayOfferEnableProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Every change goes through update, which copies the state atomically, so concurrent changes
     * to different fields are not lost.
     */
    private val uiStateFlow = MutableStateFlow(PaywallUiState())

    /**
     * Created with the view model's own scope.
     */
    private val purchaseFlow: PurchaseFlow = purchaseFlowFactory.create(viewModelScope)
    /**
     * Carries no data; a pending purchase emits one Unit. With no replay or buffer, an emission
     * made while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<Unit>()
    val event = eventFlow.asSharedFlow()
    val uiState: StateFlow<PaywallUiState> = uiStateFlow.asStateFlow()

    // End time of the running Black Friday offer timer, or null when the offer is not enabled
    val blackFridayOfferEndsAt: Flow<Instant?> = paywallTimerRepository.state().map { t ->
        val t1 = t["BLACK_FRIDAY_OFFER"]
        // The plain offer's timer wins; the gift timer is used only when the plain one is absent.
        val t2 = t1 ?: t["BLACK_FRIDAY_OFFER_GIFT"]
        // The flag is read when the flow is collected, after construction, so its later
        // declaration is already initialised by then.
        if (blackFridayOfferEnabled) t2 else null
    }
    /**
     * A missing argument counts as false.
     */
    private val isExitOfferEnabled =
        savedStateHandle.get<Boolean>(PaywallDestination.IsExitOfferEnabled.name) ?: false
    /**
     * Both the provider flag and the exit-offer argument must be true; otherwise
     * blackFridayOfferEndsAt always emits null.
     */
    private val blackFridayOfferEnabled: Boolean =
        blackFridayOfferProvider.isEnabled() && isExitOfferEnabled
    /**
     * When the argument is missing, DeeplinkOrOther is what the purchase flow and the entry-point
     * tracking receive.
     */
    private val openedFrom = savedStateHandle.get<PaywallOpenedFrom>(PaywallDestination.From.name)
        ?: PaywallOpenedFrom.DeeplinkOrOther
    /**
     * The plan type the paywall was opened for; null makes loading fall back to the annual plan.
     */
    private var packageType: PackageType? = savedStateHandle.get<PackageType?>(PACKAGE_TYPE_KEY)

    fun isFromExitOffer() = isExitOfferEnabled

    private fun loadPackages() {
        viewModelScope.launch {
            // Set before fetching; the Success or Error branch below replaces it.
            uiStateFlow.update { it.copy(packagesState = PackagesState.Loading) }
            try {
                val minDelayJob = async { }
                // Only the first emission is taken, so later package updates don't reach this
                // state.
                val packages = billingRepository.packages().first()
                minDelayJob.await()
                Log.d("PaywallVM", "received ${packages.packages.size} packages")
                // Logs each package's id, type, price string and trial flag.
                for (p in packages.packages) {
                    val id = p.id
                    val type = p.type
                    val priceStr = p.gpProduct.priceString
                    val trial = p.gpProduct.hasFreeTrial
                    Log.d(
                        "PaywallVM",
                        "package id=$id type=$type price='$priceStr' trial=$trial"
                    )
                }
                // The list is published before a plan is chosen, so the selection updates in a
                // second step.
                uiStateFlow.update { it.copy(packagesState = PackagesState.Success(packages)) }

                // The saved type is tried first, then annual. With Monthly saved and no monthly
                // plan, the annual plan is chosen; if neither matches, the selection is left as it
                // was.
                val preferred = packageType?.let { t -> packages.packages.firstOrNull { it.type == t } }
                    ?: packages.packages.firstOrNull { it.type == PackageType.Annual }

                preferred?.let {
                    uiStateFlow.update { it.copy(selectedPackage = preferred) }
                }
                // Only the onboarding exit offer reports this action, with the plan name, the
                // trial length and the date the first charge falls on.
                if (isOnboardingExitOffer()) {
                    val pkg = uiStateFlow.value.selectedPackage!!
                    trackWelcomeAction(
                        ScreenAction.t,
                        "plan" to pkg.toTypeName(),
                        "trial_length_days" to pkg.gpProduct.getFreeTrialDaysOrDefault(),
                        "charge_date_shown" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                            Calendar.getInstance().apply {
                                // Today plus the trial days: a 7-day trial started on the 1st
                                // gives the 8th. Calendar rolls over month and year ends, and the
                                // date is formatted as yyyy-MM-dd in the US locale.
                                add(Calendar.DAY_OF_YEAR, pkg.gpProduct.getFreeTrialDaysOrDefault())
                            }.time
                        )
                    )
                }
            } catch (e: Exception) {
                Log.e("PaywallVM", "loadPackages failed", e)
                // Any exception from the fetch or the tracking ends in Error, which replaces the
                // loading state.
                uiStateFlow.update { it.copy(packagesState = PackagesState.Error(e)) }
            }
        }
    }

    fun toggleBottomSheetState() {
        // Flips from the current value inside update, so two quick taps toggle twice.
        uiStateFlow.update { it.copy(isBottomSheetShown = !it.isBottomSheetShown) }
    }

    fun selectPackage(speaklyPackage: SpeaklyPackage) {
        // Choosing a plan also closes the sheet.
        uiStateFlow.update { it.copy(isBottomSheetShown = false, selectedPackage = speaklyPackage) }
    }

    /**
     * Makes the answer final: the draft is cleared, the sheet closes and the gift result dialog
     * shows.
     */
    fun setGiftSurveyAnswer(answer: SurveyAnswer) {
        uiStateFlow.update {
            it.copy(
                isBottomSheetShown = false,
                surveyAnswer = answer,
                surveyAnswerDraft = null,
                dialogState = DialogState.GiftResult
            )
        }
    }

    /**
     * Only the draft changes until confirmGiftSurvey runs; null clears the draft.
     */
    fun selectSurveyDraft(answer: SurveyAnswer?) {
        uiStateFlow.update { it.copy(surveyAnswerDraft = answer) }
    }

    fun confirmGiftSurvey() {
        // With no draft, confirming does nothing and the dialog stays as it is.
        val draft = uiStateFlow.value.surveyAnswerDraft
        if (draft != null) setGiftSurveyAnswer(draft)
    }

    fun cancelGiftSurvey() {
        // With no earlier answer, cancelling closes the dialog; with one, it goes back to that
        // answer's result.
        if (uiStateFlow.value.surveyAnswer == null) {
            uiStateFlow.update { it.copy(dialogState = DialogState.None) }
        } else {
            uiStateFlow.update {
                it.copy(
                    isBottomSheetShown = false,
                    dialogState = DialogState.GiftResult
                )
            }
        }
    }

    fun cancelGiftQuestionnaire() {
        // Closes the dialog and leaves the answer and the draft untouched.
        uiStateFlow.update { it.copy(dialogState = DialogState.None) }
    }

    private fun purchaseSelectedPackage(
        activity: Activity,
        selectedPackage: SpeaklyPackage,
    ) {
        viewModelScope.launch {
            // Suspends until the flow returns an outcome; errors raised during the flow are shown
            // through a fresh PaywallAction.
            when (val outcome = purchaseFlow.purchase(
                activity = activity,
                speaklyPackage = selectedPackage,
                openedFrom = openedFrom,
                offerId = null,
                onError = { PaywallAction(this@PaywallViewModel).showError(it) }
            )) {
                is PurchaseOutcome.Success -> {
                    val askForEmail = outcome.askForEmail
                    val trialDays = outcome.trialDays
                    val isTrial = outcome.isTrial

                    // Reported only for a trial purchase that asks for an email.
                    if (askForEmail && isTrial) {
                        screenViewTracker.trackAction(
                            ScreenView.Classroom,
                            ScreenAction.w1,
                            "plan" to outcome.plan.toTypeName(),
                            "trial_length_days" to trialDays,
                            "entry_point" to when {
                                // The exit offer is checked first, so an exit offer opened from
                                // onboarding reports "exit_offer", not "slide".
                                isOnboardingExitOffer() -> "exit_offer"
                                openedFrom == PaywallOpenedFrom.Onboarding -> "slide"
                                else -> "paywall"
                            }
                        )
                    }

                    // Shown for every successful purchase, whether or not it is a trial.
                    uiStateFlow.update {
                        it.copy(dialogState = DialogState.PaymentSuccess(trialDays, isTrial, askForEmail))
                    }
                }
                PurchaseOutcome.Cancelled -> {
                    // A cancelled purchase opens the support chat dialog instead of only closing.
                    uiStateFlow.update { it.copy(dialogState = DialogState.SupportChat) }
                }
                PurchaseOutcome.Pending -> {
                    // Dialogs close first, then the event is emitted for the screen to collect.
                    uiStateFlow.update { it.copy(dialogState = DialogState.None) }
                    eventFlow.emit(Unit)
                }
                is PurchaseOutcome.Error -> {
                    uiStateFlow.update {
                        it.copy(dialogState = DialogState.PaymentError(outcome.throwable))
                    }
                }
            }
        }
    }

    /**
     * Each event handles itself against a PaywallAction wrapping this model; activity stays null
     * for events that need none.
     */
    fun onUiEvent(event: PaywallUiEvent, activity: Activity? = null) {
        event.handle(PaywallAction(this), activity)
    }
    sealed class PurchaseResult {
        data object Success : PurchaseResult()
        data class Error(val throwable: Throwable) : PurchaseResult()
        data object Cancelled : PurchaseResult()
        data object Pending : PurchaseResult()
    }

}
