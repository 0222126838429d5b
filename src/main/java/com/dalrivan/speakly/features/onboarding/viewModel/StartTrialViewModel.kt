/*
 * Drives the onboarding trial paywall. Construction picks a paywall layout from a feature flag,
 * writes the user's languages into the shared billing metrics and starts loading packages. The
 * view observes billing's package and purchase LiveData plus this class's plan, paywall and
 * resource LiveData. The chosen plan lives in selectedPlan, which gates subscribing and supplies
 * purchase metrics, purchase analytics and support-chat details. After a purchase the guest flag
 * may be stored and the user profile is reloaded into resourceLiveData, while navigation goes
 * through OnboardingFeatureActions.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.billing.Billing
import com.dalrivan.speakly.libraries.billing.effectiveGpProduct
import com.dalrivan.speakly.libraries.billing.effectivePrice
import com.dalrivan.speakly.libraries.billing.formattedPrice
import com.dalrivan.speakly.libraries.billing.termPeriodKey
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.freemium.Freemium
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.PaywallComposition
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.FreemiumFeature
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class StartTrialViewModel(
    private val actions: OnboardingFeatureActions,
    private val userRepo: UserRepository,
    private val globalRepo: GlobalRepository,
    private val freemium: Freemium,
    private val billing: Billing,
    private val ffs: FeatureFlags
) : BaseUIViewModel() {

    /**
     * Both codes are read once at construction and may be null; later language changes in
     * globalRepo do not reach the analytics events that use them.
     */
    private val sourceLangCode = globalRepo.activeLang?.info?.code
    private val targetLangCode = globalRepo.selectedLang?.info?.code

    /**
     * These are billing's own LiveData references, so the view sees whatever billing emits after
     * loadPackages or launchPurchase.
     */
    val plansLiveData = billing.packagesData
    val purchaseLiveData = billing.purchaseData
    val resourceLiveData: MutableLiveData<Resource<*>> = MutableLiveData()

    /**
     * The empty package works as a "nothing chosen yet" marker: onSubscribeClicked does nothing
     * while it is set, and the first onPlanSelected call always replaces it.
     */
    private var selectedPlan: SpeaklyPackage = SpeaklyPackage.empty()
    val selectedPlanLiveData: MutableLiveData<Once<SpeaklyPackage>> = MutableLiveData()

    val paywallLiveData: MutableLiveData<Once<PaywallComposition>> = MutableLiveData()

    /**
     * setupPaywall dereferences userRepo.flang and userRepo.blang with !!, so both must be set
     * before this view model is built.
     */
    init {
        setupPaywall()
    }

    /**
     * Both close handlers share this path: it logs the close with "CTA", then moves on to
     * registration.
     */
    private fun trackTrialClosed() {
        Analytics.logEventWithPairs("Intent:Onboarding/StartTrialClose", "ClosedWith" to "CTA")
        actions.apply {
            Analytics.logFaEventWithPairs("OB_StartTrial_Close", "flang" to sourceLangCode, "blang" to targetLangCode)
            showRegistration()
        }
    }

    fun openTermsOfUse() {
        openLegalPage(URL_TERMS_OF_USE)
    }

    fun openPrivacyPolicy() {
        openLegalPage(URL_PRIVACY_POLICY)
    }

    /**
     * The base export URL and the relative path are joined as they are, with no separator added
     * between them; the result goes to showMessage rather than being opened here.
     */
    private fun openLegalPage(url: String) {
        val wholeUrl = globalRepo.getExportUrl() + url
        actions.showMessage(wholeUrl)
    }

    // Logs to Timber when logging is enabled and always leaves a Sentry breadcrumb.
    private fun describe(message: String) {
        if (Logger.isLoggingEnabled()) {
            Timber.d(describeSource() + ": " + message)
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource() + " -- " + message)
        Sentry.addBreadcrumb(breadcrumb)
    }

    /**
     * There are three cases. The first pick after the empty marker always emits, a pick equal to
     * the current plan is ignored, and any other pick replaces it and emits. For example, Annual,
     * Annual, Monthly gives two emissions, each wrapped in a fresh Once.
     */
    fun onPlanSelected(newSelectedPlan: SpeaklyPackage) {
        val msg = "new selected plan = ${newSelectedPlan.type}"
        describe(msg)

        if (SpeaklyPackage.isEmptyPackage(selectedPlan)) {
            val msg2 = "emit from empty = ${newSelectedPlan.type}"
            describe(msg2)
            selectedPlan = newSelectedPlan
            selectedPlanLiveData.assignValue(Once(newSelectedPlan))
            return
        }
        // Equality here is SpeaklyPackage's equals, not identity.
        if (selectedPlan == newSelectedPlan) {
            return
        }

        selectedPlan = newSelectedPlan
        val msg2 = "emit = ${newSelectedPlan.type}"
        describe(msg2)
        selectedPlanLiveData.assignValue(Once(newSelectedPlan))
    }

    /**
     * The plan-specific event depends on selectedPlan at the time of the call; a type other than
     * Monthly or Annual logs only the generic event.
     */
    fun onTrialPurchased() {
        Analytics.apply {
            logEvent2("OB_Start_Trial_Purchased")
            when (selectedPlan.type) {
                PackageType.Monthly -> {
                    logEvent2("OB_Start_Trial_Monthly_Purchased")
                }
                PackageType.Annual -> {
                    logEvent2("OB_Start_Trial_Annual_Purchased")
                }
                else -> {
                }
            }
        }

        // Guest users get the premium soft nudge flag set after a purchase.

        val isGuest = userRepo.user?.isGuest == true

        val msg = "StartTrialViewModel.onTrialPurchased() - isGuest: $isGuest"

        describe(msg)

        if (isGuest) {
            Prefs.put("PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE", true)

            val msg2 = "StartTrialViewModel.onTrialPurchased() - flag set to true"
            describe(msg2)
        } else {
            val msg2 = "StartTrialViewModel.onTrialPurchased() - user is not guest, flag not set"
            describe(msg2)
        }

        // The reload result reaches the view through resourceLiveData, not through a return value.
        reloadUser()
    }

    fun onSupportChatClicked() {
        openChat()
    }

    private fun reloadUser() {
        // The true argument is passed to force the profile load. The result is delivered on the
        // main thread, a success Resource is forwarded as is, and an error is wrapped in
        // Resource.Failure. The subscription joins the base class's disposables.
        userRepo.loadUserProfile(true).observeOn(AndroidSchedulers.mainThread()).subscribe({
            resourceLiveData.assignValue(it)
        },
            {
                resourceLiveData.assignValue(Resource.Failure<Any>(it))
            }).addTo(disposables)
    }

    fun onSkipClicked() {
        actions.showWelcome()
    }

    fun onSubscribeClicked(activity: Activity) {
        val msg = "selected plan: $selectedPlan"

        describe(msg)

        // Returns silently with no analytics when no plan has been chosen yet.
        if (SpeaklyPackage.isEmptyPackage(selectedPlan)) {
            return
        }
        Analytics.logEventWithPairs("Intent:OnBoarding/Subscribe", "PlaceOpened" to "StartTrial", "Type" to "Regular")
        Analytics.logFaEventWithPairs(
            "OnBoarding_Subscribe_Click",
            "openedFrom" to "StartTrial",
            "type" to "Regular"
        )

        if (ffs.isOn(FeatureFlag.OnboardingMagicVideoMode)) {
            Analytics.logFaEventWithPairs("OnBoarding_Subscribe_Click_Video_Mode", "video" to "on")
        } else {
            Analytics.logFaEventWithPairs("OnBoarding_Subscribe_Click_Video_Mode", "video" to "off")
        }

        // The plan fields are written into the same shared metrics object that setupPaywall filled
        // with openedFrom and languages, before the purchase is launched.
        val packageMetricsData = billing.metricsData
        packageMetricsData.apply {
            planId = selectedPlan.id.toString()
            price = selectedPlan.effectiveGpProduct().formattedPrice()
            currency = selectedPlan.effectiveGpProduct().currencyCode
            country = selectedPlan.termPeriodKey()
            coupon = billing.getCouponCode()
        }

        billing.launchPurchase(activity, selectedPlan)
    }

    fun onCloseClicked() {
        trackTrialClosed()
    }

    private fun setupPaywall() {

        // The raw flag string is parsed as an integer. Values 1 to 7 select a composition, while a
        // non-numeric or out-of-range value leaves a breadcrumb and falls back to Default75. For
        // example, "3" gives Annual1 and "x" gives null, which also falls back to Default75.
        when (ffs.getRawValue(FeatureFlag.PurchasePopupPaywallComposition).toIntOrNull()) {
            1 -> {
                paywallLiveData.assignValue(Once(PaywallComposition.Default75))
            }
            2 -> {
                paywallLiveData.assignValue(Once(PaywallComposition.LtAnnual))
            }
            3 -> {
                paywallLiveData.assignValue(Once(PaywallComposition.Annual1))
            }
            4 -> {
                paywallLiveData.assignValue(Once(PaywallComposition.Annual2))
            }
            5 -> {
                paywallLiveData.assignValue(Once(PaywallComposition.Annual3))
            }
            6 -> {
                paywallLiveData.assignValue(Once(PaywallComposition.Default60))
            }
            7 -> {
                paywallLiveData.assignValue(Once(PaywallComposition.LtAnnualMonthly))
            }
            else -> {
                describe("wrong ff value")
                paywallLiveData.assignValue(Once(PaywallComposition.Default75))
            }
        }

        val billingMetricsDataImpl = billing.metricsData
        billingMetricsDataImpl.openedFrom = "purchase_popup_from_start_trial"
        billingMetricsDataImpl.flang = userRepo.flang!!.code
        billingMetricsDataImpl.blang = userRepo.blang!!.code

        billing.setLanguages(userRepo.flang!!, userRepo.blang!!)
        // Loaded packages arrive through plansLiveData; onRetryClicked repeats this same call.
        billing.loadPackages(shouldLoad = true, initializeClient = true)

    }

    override fun onEnter() {
        super.onEnter()
        // Entering the screen logs the close intent with "Back" and then hands control to
        // actions.onEnter.
        Analytics.logEventWithPairs("Intent:Onboarding/StartTrialClose", "ClosedWith" to "Back")
        actions.onEnter()
    }

    /** The trial screen's retry: loads the packages again. */
    fun onRetryClicked() = billing.loadPackages(shouldLoad = true, initializeClient = true)

    fun onCloseButtonClicked() {
        trackTrialClosed()
    }

    /**
     * The features are fetched from freemium again on every read.
     */
    val freemiumFeatures: List<FreemiumFeature>
        get() = freemium.getFeatures()

    fun trackScreenOpen(isRegistered: Boolean) {
        // Unregistered users produce no open events.
        if (isRegistered) {
            Analytics.logEvent2("View:Onboarding/StartTrialOpen")
            Analytics.logFaEventWithPairs("OB_StartTrial_Open", "flang" to sourceLangCode, "blang" to targetLangCode)
            Analytics.logEvent2("OB_Start_Trial_Open")
        }
    }

    private fun openChat() {
        // The event reports whatever selectedPlan holds at that moment, including the empty marker
        // if nothing was chosen. The chat view event is logged only from the success callback.
        Support.event(
            "Chat opened from package screen: chat button",
            "coupon" to billing.getCouponCode(),
            "package_id" to selectedPlan.id,
            "package_months" to selectedPlan.term,
            "package_price" to selectedPlan.effectivePrice(),
            "package_currency" to selectedPlan.effectiveGpProduct().currencyCode
        )

        Support.openSupportChatScreen(onSuccess = {
            Analytics.logEventWithPairs(
                "View:Chat/Chat",
                "OpenedFrom" to "PurchasePopupUserCancelledPurchaseDialog"
            )
        })
    }

    /**
     * These are relative paths that openLegalPage appends to the export URL.
     */
    companion object {
        private const val URL_TERMS_OF_USE = "terms-of-use"
        private const val URL_PRIVACY_POLICY = "privacy-policy"
    }
}
