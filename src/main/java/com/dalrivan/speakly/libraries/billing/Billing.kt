/*
 * Runs a Google Play purchase from product loading through server validation, publishing each
 * stage to packagesData and purchaseData for observers. loadPackages builds the BillingClient once
 * and fetches products. launchPurchase records the chosen package in inAppPurchase and opens the
 * Play screen. Play then calls onPurchasesUpdated, which on a PURCHASED state stores the purchase
 * and calls validatePurchase, whose repository states come back through dispatchValidateState.
 * inAppPurchase, the language fields and metricsData are shared across these asynchronous steps.
 * loadPackages with initializeClient true must run before launchPurchase, and setLanguages before
 * a purchase completes, or the non-null assertions throw.
 */
package com.dalrivan.speakly.libraries.billing

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.plus
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyDomain.exceptions.NetworkErrorException
import com.dalrivan.speakly.libraries.speaklyRepository.getAppContext
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Holds one BillingClient and one current purchase at a time. Observers read Loading, Success or
 * Failure resources from the two LiveData fields.
 */
class Billing(private val repository: BillingRepository) {
    /**
     * Collects every repository subscription so dispose() can cancel them together. Once disposed,
     * any subscription added later is disposed immediately.
     */
    private val disposables = CompositeDisposable()
    private var billingClient: BillingClient? = null
    /**
     * Set by launchPurchase and read later by the asynchronous purchase callback and by
     * validation. A second launch replaces it, so later callbacks see the newest package.
     */
    private var inAppPurchase: InAppPurchase? = null
    /**
     * Filled by setLanguages. blangId is needed by validatePurchase and the two codes by
     * logValidatedPurchase, and each of these throws if the value is still null.
     */
    private var flangId: Long? = null
    private var flangCode: String? = null
    private var blangId: Long? = null
    private var blangCode: String? = null
    /**
     * Copied into each InAppPurchase at launch time.
     */
    private var couponCode: String? = null

    val packagesData: MutableLiveData<Resource<*>> = MutableLiveData()
    val purchaseData: MutableLiveData<Resource<*>> = MutableLiveData()
    /**
     * Gains the product id at launch and the purchase token after a purchase. Its metrics map is
     * attached to the Fa analytics events below.
     */
    val metricsData = BillingMetricsDataImpl()

    /**
     * Registered on the client in loadPackages, so every Play purchase update reaches
     * onPurchasesUpdated.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            onPurchasesUpdated(billingResult, purchases)
        }

    fun getCouponCode(): String? = couponCode

    fun setLanguages(flang: UserLang, blang: UserLang) {
        flangId = flang.id
        flangCode = flang.code
        blangId = blang.id
        blangCode = blang.code
    }

    /**
     * Requires a stored purchase from onPurchasesUpdated and blangId from setLanguages, or it
     * throws. States are delivered on the main thread. A stream error goes to
     * handleValidationException rather than dispatchValidateState. inAppPurchase is read again as
     * each state arrives, so a newer launch would be the one passed on.
     */
    fun validatePurchase() {
        repository.validatePurchase(
            inAppPurchase!!.purchase!!.purchaseToken,
            inAppPurchase!!.speaklyPackage.effectiveGpProduct().id,
            blangId!!,
            inAppPurchase!!.speaklyPackage.id,
            Analytics.getAppInstanceId(),
            Analytics.getAppsFlyerUid()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { state -> dispatchValidateState(state, inAppPurchase!!) },
                { throwable -> handleValidationException(throwable) }
            ).addTo(disposables)
    }

    /**
     * Returns at once when shouldLoad is false. The client is built only once, but
     * repository.initialize runs on every call with initializeClient true, and both flags are also
     * passed on to fetchProducts.
     */
    fun loadPackages(shouldLoad: Boolean, initializeClient: Boolean) {
        if (!shouldLoad) return

        if (initializeClient) {
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(getAppContext())
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build()
            }
            repository.initialize(billingClient!!)
        }

        repository.fetchProducts(shouldLoad, initializeClient, metricsData)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success is rewrapped as a new Success with the same payload, while Loading and
                // Failure states pass through unchanged.
                if (it is Resource.Success<*>) {
                    packagesData.assignValue(Resource.Success(it.payload))
                } else {
                    packagesData.assignValue(it)
                }
            }, {
                // A stream error is published as a Failure, so observers see it like any other
                // failed load.
                packagesData.assignValue(Resource.Failure<Any>(it))
            })
            .addTo(disposables)
    }

    /**
     * Cancels pending product and validation subscriptions. Any later call on this instance has
     * its subscription disposed as soon as it is added.
     */
    fun dispose() {
        disposables.dispose()
    }

    /**
     * Stores the package and coupon before the lookup, so analytics and later callbacks refer to
     * this package even when the lookup fails.
     */
    fun launchPurchase(activity: Activity, sp: SpeaklyPackage) {
        inAppPurchase = InAppPurchase(sp, couponCode)
        metricsData.productId = sp.effectiveGpProduct().id

        // A null result means the repository holds no details for this product id, which ends the
        // flow with ProductNotFound.
        val details = repository.getProductDetails(sp.effectiveGpProduct().id)

        // Each checkpoint goes to Timber only when logging is enabled, but is always added as a
        // Sentry breadcrumb.
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: before packagesData.value?")
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                message = "${this@Billing.describeSource()} -- before packagesData.value?"
            }
        )

        val msg =
            "package = ${sp.effectiveGpProduct().id}, " +
                    "has free trial = ${sp.effectiveGpProduct().hasFreeTrial}"

        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $msg")
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                message = "${this@Billing.describeSource()} -- $msg"
            }
        )

        when {
            details == null -> {
                // No billing screen is opened here, so purchaseData receives the failure directly
                // and onPurchasesUpdated is never called for this attempt.
                Analytics.logFaEventWithParams("BL_ProductNotFound", metricsData.metrics)
                Analytics.logPaymentsEvent(
                    message = "Payments. Billing_ProductNotFound for ${sp.effectiveGpProduct().id}"
                )
                purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.ProductNotFound()))
            }

            else -> launchBillingFlow2(details, activity)
        }
    }

    /**
     * Builds a single-product billing request and opens the Play purchase screen, so billingClient
     * must already exist from loadPackages. An OK result only means the screen opened, and the
     * actual outcome arrives later in onPurchasesUpdated.
     */
    private fun launchBillingFlow2(details: ProductDetails, activity: Activity) {
        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)

        // Any product whose type string differs from PackageType.Lifetime's string is treated as a
        // subscription and given the first offer's token.
        if (details.productType != PackageType.Lifetime.toString()) {
            // For subscription products, we need to specify the offer token
            val offerToken = details.subscriptionOfferDetails
                ?.firstOrNull()
                ?.offerToken ?: ""
            productDetailsParamsBuilder.setOfferToken(offerToken)
        }

        val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        val billingResult = billingClient!!.launchBillingFlow(activity, billingFlowParams)

        // Handle the result of launchBillingFlow
        when (billingResult.responseCode) {
            // Only analytics are logged on success, and purchaseData is not updated until Play
            // reports the purchase.
            BillingClient.BillingResponseCode.OK -> {
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: launchBillingFlow success")
                }
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        message = "${this@Billing.describeSource()} -- launchBillingFlow success"
                    }
                )
                Analytics.logFaEventWithParams("BL_LaunchBillingFlowSuccess", metricsData.metrics)
            }

            else -> {
                if (Logger.isEnabled) {
                    Timber.d("${describeSource()}: launchBillingFlow failure")
                }
                Sentry.addBreadcrumb(
                    Breadcrumb().apply {
                        message = "${this@Billing.describeSource()} -- launchBillingFlow failure"
                    }
                )
                // Failure paths include the response code in both the payments log and the event,
                // then publish LaunchBillingFlowFailure carrying that code.
                Analytics.logPaymentsEvent(
                    message = "Payments. " +
                            "launchBillingFlow failure. " +
                            "Purchase: billingResult.responseCode=${billingResult.responseCode}, " +
                            "SubscriptionPlanId=${inAppPurchase!!.speaklyPackage.id}, " +
                            "CouponCode=${inAppPurchase!!.couponCode}"
                )
                Analytics.logFaEventWithParams(
                    "BL_LaunchBillingFlowFailure",
                    metricsData.metrics + ("responseCode" to billingResult.responseCode)
                )
                purchaseData.assignValue(
                    Resource.Failure<Any>(PurchaseException.LaunchBillingFlowFailure(billingResult.responseCode))
                )
            }
        }
    }

    /**
     * Only the first purchase in the list is looked at. OK with a PURCHASED purchase leads to
     * validation, and OK with a purchase in any other state gives NotPurchased. USER_CANCELED
     * gives UserCancelledPurchase. Any other code, or OK with a null list, gives OtherFailure
     * carrying that code.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val purchase = purchases?.firstOrNull()
        val responseCode = billingResult.responseCode

        when {
            responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                // An empty list, or an update with no launch recorded, ends as PurchaseNotFound.
                if (purchase == null || inAppPurchase == null) {
                    Analytics.logPaymentsEvent(message = "Payments. PurchaseException.PurchaseNotFound")
                    purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.PurchaseNotFound()))
                    return
                }
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Stored before validatePurchase runs, because that method reads the token
                    // through inAppPurchase.
                    inAppPurchase!!.purchase = purchase
                    metricsData.purchaseToken = purchase.purchaseToken
                    Analytics.logFaEventWithParams("BL_GpPurchaseSuccess", metricsData.metrics)
                    Analytics.logPaymentsEvent(
                        message = "Payments. Purchase success, " +
                                "purchaseToken = ${metricsData.purchaseToken}, " +
                                "orderId = ${purchase.orderId}"
                    )
                    validatePurchase()
                } else {
                    Analytics.logPaymentsEvent(message = "Payments. PurchaseException.NotPurchased")
                    purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.NotPurchased))
                }
            }

            responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                Analytics.logFaEventWithParams("BL_GpPurchaseUserCancelled", metricsData.metrics)
                Analytics.logPaymentsEvent(
                    message = "Payments. PurchaseException.UserCancelledPurchase"
                )
                purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.UserCancelledPurchase()))
            }

            else -> {
                Analytics.logFaEventWithParams(
                    "BL_GpPurchaseFailure",
                    metricsData.metrics + ("responseCode" to responseCode)
                )
                Analytics.logPaymentsEvent(
                    message = "Payments. PurchaseException.OtherFailure. responseCode=$responseCode"
                )
                purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.OtherFailure(responseCode)))
            }
        }
    }

    /**
     * Routes each validation state to its handler: Loading is published as is, Success logs the
     * purchase, and Failure is mapped by the server's error code.
     */
    private fun dispatchValidateState(
        state: Resource<*>,
        inAppPurchase: InAppPurchase
    ) {
        when (state) {
            is Resource.Loading -> onValidateLoading(state)
            is Resource.Success -> onValidateSuccess(inAppPurchase, state)
            is Resource.Failure<*> -> handleValidationFailure(state)
        }
    }

    private fun onValidateLoading(loading: Resource<*>) {
        Analytics.logFaEventWithParams("BL_ValidatePurchaseRequestLoading", metricsData.metrics)
        purchaseData.assignValue(loading)
    }

    /**
     * The purchase is logged before purchaseData changes, then the repository is cleared once the
     * success is published.
     */
    private fun onValidateSuccess(purchase: InAppPurchase, success: Resource<*>) {
        logValidatedPurchase(purchase)
        purchaseData.assignValue(success)

        repository.clear()
    }

    /**
     * Reads a string code from the server error body of a NetworkErrorException, and logs it even
     * when no code is found. For example, "trial_already_used" publishes TrialIsAlreadyUsed. Both
     * "purchase_invalid" and "purchase_error" publish ValidationFailure with the code. An unknown
     * code, a non-string code or a non-network error republishes the original failure.
     */
    private fun handleValidationFailure(failure: Resource.Failure<*>) {
        (failure.throwable as? NetworkErrorException)?.errorResponse?.get("code")
            ?.let { it as? String }
            .also { logValidationError(it, failure.throwable) }
            ?.let { code ->
                when (code) {
                    "product_sku_not_found" -> {
                        purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.ProductSkuNotFound))
                    }

                    "purchase_already_acknowledged" -> {
                        purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.PurchaseAlreadyAcknowledged))
                        // This is the only failure code that also clears the repository, as a
                        // successful validation does.
                        repository.clear()
                    }

                    "trial_already_used" -> {
                        purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.TrialIsAlreadyUsed))
                    }

                    "purchase_invalid" -> {
                        purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.ValidationFailure(code)))
                    }

                    "purchase_error" -> {
                        purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.ValidationFailure(code)))
                    }

                    else -> purchaseData.assignValue(failure)
                }
            } ?: purchaseData.assignValue(failure)
    }

    /**
     * Each known code logs BL_ValidatePurchaseRequestFailure with a fixed message. A null or
     * unknown status logs the exception's class and message instead. The payments log gets the
     * status only when one exists.
     */
    private fun logValidationError(status: String?, t: Throwable) {
        t.printStackTrace()
        status?.let { Analytics.logPaymentsEvent(message = "Payments. PurchaseException.ValidationError. status = $it") }
        when (status) {
            "product_sku_not_found" -> Analytics.logFaEventWithParams(
                "BL_ValidatePurchaseRequestFailure",
                metricsData.metrics + ("errorMessage" to "Product SKU is not found")
            )

            "purchase_already_acknowledged" -> Analytics.logFaEventWithParams(
                "BL_ValidatePurchaseRequestFailure",
                metricsData.metrics + ("errorMessage" to "Server already verified and acknowledged this purchase")
            )

            "trial_already_used" -> Analytics.logFaEventWithParams(
                "BL_ValidatePurchaseRequestFailure",
                metricsData.metrics + ("errorMessage" to "Trial is already used")
            )

            "purchase_invalid" -> Analytics.logFaEventWithParams(
                "BL_ValidatePurchaseRequestFailure",
                metricsData.metrics + ("errorMessage" to "Server verified purchase with GP, but purchase status was invalid")
            )

            "purchase_error" -> Analytics.logFaEventWithParams(
                "BL_ValidatePurchaseRequestFailure",
                metricsData.metrics + ("errorMessage" to "Server failed to verify purchase with GP")
            )

            else -> {
                Analytics.logFaEventWithParams(
                    "BL_ValidatePurchaseRequestFailure",
                    metricsData.metrics + ("errorType" to t.javaClass.simpleName) +
                            ("errorMessage" to t.message)
                )
                Analytics.logPaymentsEvent(
                    message = "Payments. PurchaseException. Unknown Error. msg = ${t.message}"
                )
            }
        }
    }

    /**
     * metricsData.openedFrom must be set before validation succeeds, or this throws. fullPrice is
     * the base product price, while finalPrice and currency come from the effective product.
     */
    private fun logValidatedPurchase(inApp: InAppPurchase) {
        // flangCode and blangCode also throw if setLanguages was never called. discountedPrice
        // falls back to a dash when there is no discount product.
        Analytics.logPurchase(
            openedFrom = metricsData.openedFrom!!,
            subscriptionPlanId = inApp.speaklyPackage.id,
            planName = inApp.speaklyPackage.termPeriodKey(),
            fullPrice = inApp.speaklyPackage.gpProduct.formattedPrice(),
            discountedPrice = inApp.speaklyPackage.discount?.discountedGpProduct?.formattedPrice() ?: "-",
            finalPrice = inApp.speaklyPackage.effectiveGpProduct().formattedPrice(),
            currencyCode = inApp.speaklyPackage.effectiveGpProduct().currencyCode,
            couponCode = inApp.couponCode,
            isFree = false,
            flangCode = flangCode!!,
            blangCode = blangCode!!,
            packageTerm = inApp.speaklyPackage.term,
            isFreeTrial = inApp.speaklyPackage.effectiveGpProduct().hasFreeTrial,
            packageType = inApp.speaklyPackage.type
        )
        Analytics.logFaEventWithParams("BL_ValidatePurchaseRequestSuccess", metricsData.metrics)
    }

    /**
     * Handles errors raised by the validation stream itself, as opposed to the Failure states it
     * emits. A null message becomes an empty reason.
     */
    private fun handleValidationException(t: Throwable) {
        t.printStackTrace()
        Analytics.logFaEventWithParams(
            "BL_ValidatePurchaseRequestFailure",
            metricsData.metrics + ("errorType" to t.javaClass.simpleName) +
                    ("errorMessage" to t.message)
        )
        Analytics.logPaymentsEvent(
            message = "Payments. PurchaseException. Unknown Error. msg = ${t.message}"
        )
        purchaseData.assignValue(Resource.Failure<Any>(PurchaseException.ValidationFailure(t.message.orEmpty())))
    }

    /**
     * Pairs the package and coupon chosen at launch with the Play purchase. The purchase stays
     * null until onPurchasesUpdated sees a PURCHASED state.
     */
    class InAppPurchase(
        val speaklyPackage: SpeaklyPackage,
        val couponCode: String?
    ) {
        var purchase: Purchase? = null
    }
}
