/*
 * Drives the paywall screen from a single PaywallUiState held in a MutableStateFlow, which package
 * selection and dialog dismissal rewrite through copy. On creation it records the view for the
 * screen it was opened from, then starts three coroutines: one loads packages, one refreshes the
 * user to localize the legal URLs, and one reads settings to set the language. A tap on purchase
 * checks that the selected package is ready and then launches a purchase closure with that
 * package. Navigation goes through the assisted navigator after close or after the
 * purchase-success dialog. The companion turns a package into the disclaimer shown under it.
 */
package com.dalrivan.speakly.feature.paywall

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklymodel.SpeaklyWebUrls
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.freeTrialDaysOrDefault
import com.dalrivan.speakly.core.speaklymodel.billing.hasDiscount
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.model.DialogState
import com.dalrivan.speakly.feature.paywall.model.PackagesState
import com.dalrivan.speakly.feature.paywall.model.PaywallUiState
import com.dalrivan.speakly.feature.paywall.model.PurchaseState
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PaywallViewModel.Factory::class)
class PaywallViewModel @AssistedInject constructor(
    @Assisted internal val navigator: PaywallNavigator,
    @Assisted internal val openedFrom: PaywallOpenedFrom,
    @Assisted internal val packageType: PackageType?,
    val globalRepository: GlobalRepository,
    val billingRepository: BillingRepository,
    val userRepository: UserRepository,
    paywallFeature: PaywallFeature,
    paywallTracker: PaywallTracker,
    private val screenViewTracker: ScreenViewTracker,
    internal val lifetimeOfferCampaign: LifetimeOfferCampaign,
    internal val purchaseFlow: PurchaseFlow,
    private val analytics: SpeaklyAnalytics,
    private val onboardingFlowFeature: OnboardingFlowFeature,
    featureAnnouncementsRepository: FeatureAnnouncementsRepository,
    featureFlags: FeatureFlags,
) : ViewModel() {

    /**
     * Callers pass the navigator, the origin and an optional package type for each screen
     * instance.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            navigator: PaywallNavigator,
            openedFrom: PaywallOpenedFrom,
            packageType: PackageType?,
        ): PaywallViewModel
    }

    /**
     * Both flags are read once during construction, so a flag change after that is not seen by
     * this instance.
     */
    val paywallV2Enabled: Boolean = featureFlags.get(FeatureFlag.PaywallV2).isFfEnabled()
    val blackFridayOfferEnabled: Boolean = featureFlags.get(FeatureFlag.BlackFridayOffer).isFfEnabled()

    val featureAnnouncements = featureAnnouncementsRepository.inAppAnnouncement

    /**
     * Starts with an empty placeholder package, so purchase rejects taps until a real package has
     * been selected.
     */
    internal val uiStateFlow = MutableStateFlow(
        PaywallUiState(
            packagesState = PackagesState.Loading,
            purchaseState = PurchaseState.Idle,
            selectedPackage = SpeaklyPackage.empty(),
            openedFrom = openedFrom,
            dialogState = DialogState.None,
        ),
    )
    val uiState = uiStateFlow.asStateFlow()

    /**
     * With default settings there is no replay or buffer, so an emission made while nothing
     * collects is dropped.
     */
    internal val eventFlow = MutableSharedFlow<Unit>()
    val events = eventFlow.asSharedFlow()
    /**
     * A getter over the same flow, so both names observe identical emissions.
     */
    val toastEvents get() = events

    /**
     * Uses a null language code until the refreshUser coroutine in init replaces the value.
     */
    internal val termsOfUseUrlFlow = MutableStateFlow(
        value = SpeaklyWebUrls.localizedUrl(
            baseWebUrl = globalRepository.getUserRegion(),
            blangCode = null, // starts with default language code
            path = "terms-of-use",
        ),
    )
    val termsOfUseUrl = termsOfUseUrlFlow.asStateFlow()
    private val privacyPolicyUrlFlow = MutableStateFlow(
        value = SpeaklyWebUrls.localizedUrl(
            baseWebUrl = globalRepository.getUserRegion(),
            blangCode = null, // starts with default language code
            path = "privacy-policy",
        ),
    )
    val privacyPolicyUrl = privacyPolicyUrlFlow.asStateFlow()

    /**
     * Stays ENGLISH until fetchSettings returns in init.
     */
    private val languageFlow = MutableStateFlow(SpeaklyLanguage.ENGLISH)
    val language = languageFlow.asStateFlow()

    fun isOnboardingExitOffer(): Boolean =
        openedFrom == PaywallOpenedFrom.OnboardingExitOffer

    /**
     * True only when the success dialog both asks for an email and is a trial. This gates the
     * day-0 reminder tracking.
     */
    fun isPaymentSuccess(): Boolean {
        val dialogState = uiStateFlow.value.dialogState
        return dialogState is DialogState.PaymentSuccess &&
            dialogState.askForEmail &&
            dialogState.isTrial
    }

    /**
     * Tracking runs first, and then three independent viewModelScope coroutines start. Their
     * completion order is not fixed, and all three are cancelled when the view model is cleared.
     */
    init {
        paywallTracker.track("paywall_viewed", paywallTracker.buildOpenedFromParams(openedFrom))

        // The exit-offer origin sends only an analytics event and posts no screen view.
        if (isOnboardingExitOffer()) {
            analytics.event("OB_ExitOffer_Open")
        } else {
            val view = openedFrom.toScreenView()
            val campaignParams = if (openedFrom == PaywallOpenedFrom.LifetimeOffer) {
                lifetimeOfferCampaign.campaignParams()
            } else {
                emptyList()
            }

            // For BlackFriday, params becomes ["source=black_friday"]. For LifetimeOffer it is
            // "source=lifetime_offer" followed by the campaign strings. Any other origin gives an
            // empty list, and null is posted.
            val pairs = when (openedFrom) {
                PaywallOpenedFrom.BlackFriday -> arrayOf("source" to "black_friday")
                PaywallOpenedFrom.LifetimeOffer -> arrayOf("source" to "lifetime_offer")
                else -> emptyArray<Pair<String, String>>()
            }
            // Parameters are sent as "key=value" strings, followed by the campaign parameters
            val params = pairs.map { "${it.first}=${it.second}" } + campaignParams
            screenViewTracker.postEvent(view, ScreenAction.VIEW, if (params.isEmpty()) null else params, null)
        }

        Log.d(TAG, "loadPackages() called")
        viewModelScope.launch(block = PaywallViewModelLoadPackagesClosure(this))

        // If refreshUser yields null, the code passed is null, which gives the same URLs as the
        // initial values.
        viewModelScope.launch {
            val user = userRepository.refreshUser()
            termsOfUseUrlFlow.value = SpeaklyWebUrls.localizedUrl(
                baseWebUrl = globalRepository.getUserRegion(),
                blangCode = user?.code,
                path = "terms-of-use",
            )
            privacyPolicyUrlFlow.value = SpeaklyWebUrls.localizedUrl(
                baseWebUrl = globalRepository.getUserRegion(),
                blangCode = user?.code,
                path = "privacy-policy",
            )
        }

        viewModelScope.launch {
            // Absent settings pass a null code to findBy.
            val learnerSettings = userRepository.fetchSettings()
            languageFlow.value = SpeaklyLanguage.findBy(learnerSettings?.code)
        }
    }

    /**
     * Tracking happens before navigation. An Onboarding origin with isVarA redirects to the exit
     * offer instead of going back.
     */
    fun onCloseClick() {
        val isExitOffer = isOnboardingExitOffer()
        val selectedPackage = uiStateFlow.value.selectedPackage
        if (isExitOffer) {
            trackWelcomeAction(
                action = ScreenAction.WELCOME_EXIT_OFFER_CLOSE,
                "plan" to selectedPackage.toTypeName(),
            )
        } else {
            trackOpenedFromAction(ScreenAction.CLOSE)
        }
        if (openedFrom == PaywallOpenedFrom.Onboarding && onboardingFlowFeature.isVarA) {
            navigator.goToOnboardingExitOffer()
            return
        }
        // OB_ExitOffer_Close uses the raw enum name, while the tracked plan uses toTypeName. For
        // Annual these are "Annual" and "annual".
        if (isOnboardingExitOffer()) {
            analytics.event(
                "OB_ExitOffer_Close",
                "plan" to selectedPackage.type.name,
            )
            navigator.goBack()
            return
        }
        navigator.goBack()
    }

    fun dismissDialog() {
        uiStateFlow.update {
            it.copy(
                dialogState = DialogState.None,
            )
        }
    }

    /**
     * The dialog is cleared synchronously, and purchaseFlow is notified afterwards inside a
     * coroutine.
     */
    fun dismissPurchaseSuccess() {
        uiStateFlow.update {
            it.copy(
                dialogState = DialogState.None,
            )
        }
        viewModelScope.launch {
            purchaseFlow.onPurchaseDialogClosed()
        }
    }

    /**
     * Selecting the already-selected package (compared with ==) returns early and is not tracked.
     */
    fun selectPackage(speaklyPackage: SpeaklyPackage) {
        val ui = uiStateFlow.value
        if (ui.selectedPackage == speaklyPackage) return
        if (isOnboardingExitOffer()) {
            trackWelcomeAction(
                action = ScreenAction.WELCOME_EXIT_OFFER_TOGGLE,
                "from_plan" to ui.selectedPackage.toTypeName(),
                "to_plan" to speaklyPackage.toTypeName(),
            )
        } else {
            trackOpenedFromAction(
                when (speaklyPackage.type) {
                    PackageType.Annual -> ScreenAction.SELECT_ANNUAL
                    PackageType.Monthly -> ScreenAction.SELECT_MONTHLY
                    PackageType.Lifetime -> ScreenAction.SELECT_LIFETIME
                },
            )
        }
        uiStateFlow.update {
            it.copy(
                selectedPackage = speaklyPackage,
            )
        }
    }

    /**
     * Requires a non-empty package whose finalGpProduct is initialized. Otherwise it only logs and
     * returns, without tracking or a purchase.
     */
    fun purchase(activity: Activity) {
        val ui = uiStateFlow.value
        val selectedPackage = ui.selectedPackage
        val isReady = !SpeaklyPackage.isEmptyPackage(selectedPackage) && selectedPackage.finalGpProduct.isInitialized

        if (!isReady) {
            Log.d(TAG, "purchaseSelectedPackage: package not ready")
            return
        }
        if (isOnboardingExitOffer()) {
            // The trial length is read from gpProduct, while readiness is checked on
            // finalGpProduct.
            trackWelcomeAction(
                action = ScreenAction.WELCOME_EXIT_OFFER_TRIAL,
                "plan" to selectedPackage.toTypeName(),
                "trial_length_days" to selectedPackage.gpProduct.freeTrialDaysOrDefault,
            )
        } else {
            trackOpenedFromAction(ScreenAction.START_TRIAL)
        }

        // The package is captured at tap time, so selecting another package while the purchase
        // runs does not change what is bought.
        viewModelScope.launch(
            block = PaywallViewModelPurchaseSelectedPackageClosure(this, activity, selectedPackage),
        )
    }

    /**
     * Clears the dialog first, then hands the currently selected package to
     * purchaseFlow.openSupportChat.
     */
    fun startPurchase() {
        uiStateFlow.update {
            it.copy(
                dialogState = DialogState.None,
            )
        }

        val selectedPackage = uiStateFlow.value.selectedPackage
        purchaseFlow.openSupportChat(selectedPackage)
    }

    fun onNextAfterPurchase() {
        // This must be checked before dismissPurchaseSuccess, because that call resets dialogState
        // and would make isPaymentSuccess false.
        if (isPaymentSuccess()) {
            screenViewTracker.trackWithPairs(
                view = ScreenView.Classroom,
                action = ScreenAction.DAY0_TRIAL_REMINDER_CLOSE,
                "plan" to uiStateFlow.value.selectedPackage.toTypeName(),
            )
        }
        dismissPurchaseSuccess()
        navigator.goToNextOnPurchaseSuccess()
    }

    fun onGuestSignUpAfterPurchase() {
        // As in onNextAfterPurchase, tracking must precede the dismissal that clears the dialog
        // state.
        if (isPaymentSuccess()) {
            screenViewTracker.trackWithPairs(
                view = ScreenView.Classroom,
                action = ScreenAction.DAY0_TRIAL_REMINDER_ADD_EMAIL,
                "plan" to uiStateFlow.value.selectedPackage.toTypeName(),
            )
        }
        dismissPurchaseSuccess()
        navigator.goToGuestSignUpOnPurchaseSuccess()
    }

    /**
     * Every action here is recorded against the Welcome view, whatever the opening origin.
     */
    private fun trackWelcomeAction(action: ScreenAction, vararg params: Pair<String, Any?>) {
        screenViewTracker.trackWithPairs(
            view = ScreenView.Welcome,
            action = action,
            *params,
        )
    }

    fun toDisclaimerInfo(speaklyPackage: SpeaklyPackage): DisclaimerInfo = speaklyPackage.toDisclaimerInfo()

    /**
     * The view is derived from the origin on each call.
     */
    internal fun trackOpenedFromAction(action: ScreenAction) {
        val view = openedFrom.toScreenView()
        screenViewTracker.postEvent(view, action)
    }

    companion object {
        private const val TAG = "PaywallVM"

        /**
         * Lowercases the enum name, so Monthly becomes "monthly".
         */
        fun SpeaklyPackage.toTypeName() = type.name.lowercase()

        /**
         * Monthly shows a trial disclaimer or auto-renew and never checks for a discount. The
         * trial price comes from gpProduct, and the trial days come from finalGpProduct.
         */
        internal fun SpeaklyPackage.toDisclaimerInfo(): DisclaimerInfo =
            when (type) {
                PackageType.Monthly ->
                    if (finalGpProduct.hasFreeTrial) {
                        DisclaimerInfo.FreeTrial(
                            priceString = gpProduct.priceString,
                            isAnnual = false,
                            trialDays = finalGpProduct.freeTrialDaysOrDefault,
                        )
                    } else {
                        DisclaimerInfo.AutoRenew
                    }

                // A discount takes precedence over a free trial. For example, a discounted annual
                // package shows finalGpProduct's price as the first-year price and gpProduct's
                // price as the regular price, even if a trial also exists.
                PackageType.Annual -> when {
                    hasDiscount ->
                        DisclaimerInfo.Discount(
                            firstYearPrice = finalGpProduct.priceString,
                            regularPrice = gpProduct.priceString,
                        )

                    finalGpProduct.hasFreeTrial -> DisclaimerInfo.FreeTrial(
                        priceString = gpProduct.priceString,
                        isAnnual = true,
                        trialDays = finalGpProduct.freeTrialDaysOrDefault,
                    )

                    else -> DisclaimerInfo.AutoRenew
                }

                // The lifetime price comes from finalGpProduct.
                PackageType.Lifetime ->
                    DisclaimerInfo.Lifetime(priceString = finalGpProduct.priceString)
            }
    }
}
