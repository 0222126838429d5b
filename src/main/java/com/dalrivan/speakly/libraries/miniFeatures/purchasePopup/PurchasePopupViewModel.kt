/*
 * Holds the state and actions behind the purchase popup. configurePaywall picks a paywall layout
 * from a feature flag, fills billing metrics and languages, and then asks billing to load
 * packages. The screen reports the chosen plan through selectPlan, and startPurchase launches
 * billing for that plan. After a purchase, onPurchased logs analytics, sets a preference flag for
 * guests and reloads the user profile into userLiveData. Navigation, closing and URL opening are
 * delegated to the injected actions, and cleanup disposes billing when the model is cleared.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.billing.Billing
import com.dalrivan.speakly.libraries.billing.currencyCode
import com.dalrivan.speakly.libraries.billing.effectivePrice
import com.dalrivan.speakly.libraries.billing.effectiveGpProduct
import com.dalrivan.speakly.libraries.billing.formattedPrice
import com.dalrivan.speakly.libraries.billing.termPeriodKey
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.freemium.Freemium
import com.dalrivan.speakly.libraries.miniFeatures.common.support.Support
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.User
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

class PurchasePopupViewModel(
  private val actions: PurchasePopupFeatureActions,
  private val userRepo: UserRepository,
  private val billing: Billing,
  private val freemium: Freemium,
  private val globalRepo: GlobalRepository,
  private val ffs: FeatureFlags
) : BaseUIViewModel() {
  /**
   * Read once, on first access. It throws if arguments is still null, or if the extra under this
   * key is missing or not an enum value.
   */
  val openedFrom: PurchasePopupOpenedFrom by lazy {
    arguments!!.getSerializable("DATA_OPENED_FROM") as PurchasePopupOpenedFrom
  }

  /**
   * These are references taken from billing at construction, so observers see billing's own live
   * data directly.
   */
  private val packages = billing.packagesData
  private val products = billing.purchaseData
  private val userData = MutableLiveData<Resource<User>>()
  private val selectedPlanData = MutableLiveData<Once<SpeaklyPackage>>()
  private val compositionData = MutableLiveData<Once<PaywallComposition>>()

  /**
   * A getter with no backing field, so freemium.getFeatures runs on every read.
   */
  val paywallPlans get() = freemium.getFeatures()

  // this property is required to keep track of selected plan
  // because live data will be one time event
  private var selectedPlan: SpeaklyPackage = SpeaklyPackage.empty()

  fun configurePaywall() {
    // A flag value that is not a number, or a number outside 1 to 7, falls to the else branch. For
    // example, "3" selects Annual1, while "abc" becomes null and selects Default75 with a
    // breadcrumb.
    when (ffs.getRawValue(FeatureFlag.PurchasePopupPaywallComposition).toIntOrNull()) {
      1 -> compositionData.assignValue(Once(PaywallComposition.Default75))
      2 -> compositionData.assignValue(Once(PaywallComposition.LtAnnual))
      3 -> compositionData.assignValue(Once(PaywallComposition.Annual1))
      4 -> compositionData.assignValue(Once(PaywallComposition.Annual2))
      5 -> compositionData.assignValue(Once(PaywallComposition.Annual3))
      6 -> compositionData.assignValue(Once(PaywallComposition.Default60))
      7 -> compositionData.assignValue(Once(PaywallComposition.LtAnnualMonthly))
      else -> {
        if (Logger.isEnabled) Timber.d("${describeSource()}: wrong ff value")

        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${describeSource()} -- wrong ff value")
        Sentry.addBreadcrumb(breadcrumb)

        compositionData.assignValue(Once(PaywallComposition.Default75))
      }
    }

    // Set default language values
    val metricsData = billing.metricsData
    metricsData.openedFrom = "purchase_popup"
    // Both languages are asserted non-null, so this call throws if the user repository has no
    // learning or base language yet.
    metricsData.flang = userRepo.flang!!.code
    metricsData.blang = userRepo.blang!!.code
    billing.setLanguages(userRepo.flang!!, userRepo.blang!!)

    // Languages are set on billing before packages are requested, and loading also initializes the
    // billing client.
    billing.loadPackages(shouldLoad = true, initializeClient = true)
  }

  /**
   * The live data is exposed as mutable, so callers can post into it as well as observe it.
   */
  val paywallCompositionLiveData: MutableLiveData<Once<PaywallComposition>> get() = compositionData
  val userLiveData: MutableLiveData<Resource<User>> get() = userData

  val packagesLiveData get() = packages

  val productsLiveData get() = products

  val selectedPlanLiveData: MutableLiveData<Once<SpeaklyPackage>> get() = selectedPlanData

  private val coupon get() = billing.getCouponCode()

  override fun onCleared() {
    super.onCleared()

    // Billing is injected and shared, but this model disposes it whenever the model is cleared.
    billing.dispose()
  }

  fun onCloseClicked() {
    actions.onClose()
  }

  fun onBackClicked() {
    // Going back re-runs the enter handling, which also calls actions.onEnter again.
    onEnter()
  }

  fun selectPlan(newSelectedPlan: SpeaklyPackage) {
    // Selecting the same plan again emits nothing. Comparison uses SpeaklyPackage equality, so an
    // equal copy also counts as the same plan.
    if (selectedPlan == newSelectedPlan) return

    selectedPlan = newSelectedPlan
    selectedPlanData.assignValue(Once(newSelectedPlan))
  }

  override fun onEnter() {
    super.onEnter()
    actions.onEnter()
  }

  fun onDismissClicked() {
    // Dismissal is reported to actions through onPurchase, not onClose.
    actions.onPurchase()
  }

  fun onPrivacyPolicyClicked() {
    openLegalPage("privacy-policy")
  }

  fun onPurchased() {
    // Analytics
    when (selectedPlan.type) {
      PackageType.Lifetime -> Analytics.logEvent2("Purchase_Popup_Lifetime_Purchased")
      PackageType.Monthly -> Analytics.logEventWithPairs(
        name = "Purchase_Popup_Start_Trial_Purchased",
        "PackageType" to "Monthly"
      )
      PackageType.Annual -> Analytics.logEventWithPairs(
        name = "Purchase_Popup_Start_Trial_Purchased",
        "PackageType" to "Annual"
      )
      else -> {}
    }

    // If the user is null, the result is false, so that case follows the non-guest branch.
    val isGuest = userRepo.user?.isGuest == true

    val message = "PurchasePopupViewModel.onPurchased() - isGuest: $isGuest"

    if (Logger.isEnabled) Timber.d("${describeSource()}: $message")

    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- $message")
    Sentry.addBreadcrumb(breadcrumb)

    if (isGuest) {
      // Set flag to show premium soft nudge after purchase
      Prefs.put("PREF_SHOW_PREMIUM_SOFT_NUDGE_AFTER_PURCHASE", true)

      val log = "PurchasePopupViewModel.onPurchased() - flag set to true"

      if (Logger.isEnabled) Timber.d("${describeSource()}: $log")

      val breadcrumb = Breadcrumb()
      breadcrumb.setMessage("${describeSource()} -- $log")
      Sentry.addBreadcrumb(breadcrumb)
    } else {
      val log = "PurchasePopupViewModel.onPurchased() - user is not guest, flag not set"

      if (Logger.isEnabled) Timber.d("${describeSource()}: $log")

      val breadcrumb = Breadcrumb()
      breadcrumb.setMessage("${describeSource()} -- $log")
      Sentry.addBreadcrumb(breadcrumb)
    }

    // Runs in both branches, so userLiveData receives a fresh profile after every purchase
    // callback.
    reloadUser()
  }

  private fun reloadUser() {
    // The result is delivered on the main thread. A success value is passed through as is, and an
    // error is wrapped in Resource.Failure, so observers get one stream either way. The
    // subscription is added to disposables.
    userRepo.loadUserProfile(true)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ userLiveData.assignValue(it) }, { userLiveData.assignValue(Resource.Failure(it)) })
      .addTo(disposables)
  }

  fun onSupportChatRequested() {
    // These fields come from whatever plan is currently selected, which is the empty package if
    // the user never picked one.
    Support.event(
      name = "Chat opened from package screen: chat button",
      "coupon" to coupon,
      "package_id" to selectedPlan.id,
      "package_months" to selectedPlan.term,
      "package_price" to selectedPlan.effectivePrice(),
      "package_currency" to selectedPlan.currencyCode()
    )
    Support.openSupportChatScreen(onSuccess = {
      Analytics.logEventWithPairs(
        name = "View:Chat/Chat",
        "OpenedFrom" to "PurchasePopupUserCancelledPurchaseDialog"
      )
    })
  }

  fun onTermsOfUseClicked() {
    openLegalPage("terms-of-use")
  }

  fun startPurchase(activity: Activity) {
    // Returns silently when no plan is chosen or its store product is not initialized yet.
    if (SpeaklyPackage.isEmptyPackage(selectedPlan) || !selectedPlan.effectiveGpProduct().isInitialized) return

    // Analytics
    val metricsData = billing.metricsData
    // Metrics are filled from the selected plan before launchPurchase is called.
    metricsData.planId = selectedPlan.id.toString()
    metricsData.price = selectedPlan.effectiveGpProduct().formattedPrice()
    metricsData.currency = selectedPlan.effectiveGpProduct().currencyCode
    metricsData.country = selectedPlan.termPeriodKey()
    metricsData.coupon = coupon

    // Billing >>>
    billing.launchPurchase(activity, selectedPlan)
  }

  private fun openLegalPage(path: String) {
    // The path is appended directly with no separator, so the export URL must already end in one.
    actions.onOpenUrl(globalRepo.getExportUrl() + path)
  }

  companion object
}
