/*
 * Runs a Google Play purchase from the paywall, checks it with the server and turns the result
 * into a PurchaseOutcome. purchase reads the user's settings and premium state, launches the
 * billing flow and reports the result to an offer campaign if there is one. A purchase token is
 * validated through the billing repository and handled by onValidationSuccess or
 * onValidationFailure, while a launch error goes to onPurchaseFailure. Validated purchases, and
 * validation failures that turn out to be active subscriptions, end in paymentSuccess. reloadUser
 * re-collects subscriptions to confirm premium, and the billing service's purchaseFlowActive flag
 * is cleared in a finally when purchase ends.
 */
package com.dalrivan.speakly.feature.paywall.purchase

import android.app.Activity
import android.util.Log

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklylocal.billing.TrialStartFeature
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.NetworkErrorException
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklymodel.isPremium
import com.dalrivan.speakly.core.speaklymodel.paymentsSnapshot
import com.dalrivan.speakly.core.speaklymodel.billing.LaunchedOffer
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.freeTrialDaysOrDefault
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferCampaign
import com.dalrivan.speakly.core.speaklyrepository.notifications.OfferPaymentResult
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.paywall.PaywallFeature
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.paywall.PaywallTracker

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.flow.catch

class PurchaseFlow(private val billingService: GooglePlayBillingService, private val billingRepository: BillingRepository, private val userRepository: UserRepository, private val paywallFeature: PaywallFeature, private val paywallTracker: PaywallTracker, private val trialStartFeature: TrialStartFeature, private val support: Support, private val analytics: SpeaklyAnalytics) {
    /**
     * The caller's onLaunched runs only after Play returns a purchase token and before server
     * validation. The callback passed to the billing service only records the campaign click.
     */
    suspend fun purchase(activity: Activity, selectedPackage: SpeaklyPackage, openedFrom: PaywallOpenedFrom, campaign: OfferCampaign?, onLaunched: () -> Unit): PurchaseOutcome {
        val flang = userRepository.fetchSettings()
        val blang = userRepository.refreshUser()
        // Read before the purchase so onValidationFailure can tell whether premium found after a
        // reload is new or was already there.
        val wasPremiumBeforePurchase = userRepository.fetchMotivation()?.isPremium() == true
        // Shared by most analytics events below. Missing language codes stay null here and later
        // become the string "null" in mapToPairs.
        val analyticsParams: Map<String, Any?> = mapOf("openedFrom" to openedFrom.name, "flang" to flang?.code, "blang" to blang?.code, "planId" to selectedPackage.id.toString(), "productId" to selectedPackage.finalGpProduct.id)
        var launchedOffer: LaunchedOffer? = null
        if (campaign != null) {
            // Looked up only when a campaign is present, and passed to every campaign tracking
            // call. Without a campaign it stays null.
            launchedOffer = billingService.getLaunchedOffer(selectedPackage)
        }
        // Fires trackPurchaseClicked with the looked-up offer when a campaign exists, and does
        // nothing otherwise.
        val onLaunchedWithTracking: () -> Unit = {
            if (campaign != null) campaign.trackPurchaseClicked(launchedOffer)
        }
        val result = billingService.launchPurchaseFlow(activity = activity, speaklyPackage = selectedPackage, onLaunched = onLaunchedWithTracking)
        // A null exception means the billing Result is a success.
        val exception: Throwable? = result.exceptionOrNull()
        // Campaign reporting happens before server validation, so Success here means Play
        // succeeded even if validation later fails.
        if (campaign != null) {
            if (exception == null) {
                campaign.trackPaymentResult(launchedOffer, OfferPaymentResult.Success, null)
            } else if (exception is PurchaseException.UserCancelledPurchase) {
                // A cancellation is reported as a plan selection, not as a payment result.
                campaign.trackPlanSelected(launchedOffer)
            } else if (exception is PurchaseException.Pending) {
                campaign.trackPaymentResult(launchedOffer, OfferPaymentResult.Pending, null)
            } else {
                // Billing failures report their numeric response code, four known cases use fixed
                // strings, and anything else uses its lowercased simple class name, for example an
                // IllegalStateException gives "illegalstateexception".
                val errorCode = when (exception) {
                    is PurchaseException.LaunchBillingFlowFailure -> exception.responseCode.toString()
                    is PurchaseException.OtherFailure -> exception.responseCode.toString()
                    is PurchaseException.UnspecifiedState -> "unspecified_state"
                    is PurchaseException.NotPurchased -> "not_purchased"
                    is PurchaseException.PurchaseNotFound -> "purchase_not_found"
                    is PurchaseException.ProductNotFound -> "product_not_found"
                    else -> exception.javaClass.simpleName.lowercase()
                }
                campaign.trackPaymentResult(launchedOffer, OfferPaymentResult.Failed, errorCode = errorCode)
            }
        }
        // The finally clears the flag on every exit, including when validation handling throws.
        try {
            return if (exception == null) {
                // The success value of the billing Result is taken to be the purchase token.
                val purchaseToken: String = result.getOrThrow() as String
                Log.d("PurchaseFlow", "GP purchase success, validating...")
                analytics.event("BL_GpPurchaseSuccess", *mapToPairs(analyticsParams.plus("purchaseToken" to purchaseToken)))
                onLaunched()
                try {
                    // studyLangId falls back to 0 when refreshUser returned null. The returned
                    // orderId may be null and is passed on as the transaction id.
                    val orderId = billingRepository.validatePurchase(purchaseToken = purchaseToken, productId = selectedPackage.finalGpProduct.id, studyLangId = blang?.id ?: 0L, planId = selectedPackage.id, firebaseInstanceId = analytics.getFirebaseAppInstanceId(), appsFlyerUid = analytics.getAppsFlyerUid())
                    onValidationSuccess(selectedPackage, openedFrom, flang?.code.orEmpty(), blang?.code.orEmpty(), orderId)
                } catch (ex: Exception) {
                    // This catch covers onValidationSuccess as well as validatePurchase, so an
                    // exception thrown while recording a validated purchase is handled as a
                    // validation failure.
                    SentryLogcatAdapter.e("PurchaseFlow", "Purchase validation failed", ex)
                    onValidationFailure(selectedPackage, ex, analyticsParams, wasPremiumBeforePurchase)
                }
            } else {
                SentryLogcatAdapter.e("PurchaseFlow", "Purchase failed", exception)
                onPurchaseFailure(selectedPackage, exception, analyticsParams)
            }
        } finally {
            // Runs whether purchase returns or throws.
            billingService.purchaseFlowActive.set(false)
        }
    }

    /**
     * Broadcasts three reload events in a fixed order so classroom, home tab bar and
     * premium-dependent screens refresh after the dialog closes.
     */
    suspend fun onPurchaseDialogClosed() {
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
        broadcastAppEvent(SpeaklyAppEvent.HomeTabBarReload)
        broadcastAppEvent(SpeaklyAppEvent.PremiumStatusChanged)
    }

    /**
     * Builds the Success outcome. The trial flag comes from finalGpProduct, but the trial length
     * comes from gpProduct through freeTrialDaysOrDefault.
     */
    suspend fun paymentSuccess(selectedPackage: SpeaklyPackage): PurchaseOutcome {
        val hasFreeTrial = selectedPackage.finalGpProduct.hasFreeTrial
        val freeTrialDays = selectedPackage.gpProduct.freeTrialDaysOrDefault
        // A trial product whose gpProduct has zero or negative freeTrialDays is reported, and the
        // default length is shown instead.
        if (hasFreeTrial && selectedPackage.gpProduct.freeTrialDays <= 0) {
            analytics.report(message = "[trial] free trial period missing on product ${selectedPackage.gpProduct.id}, showing default $freeTrialDays days")
        }

        // Guests are asked for an email. A missing motivation counts as not a guest.
        val isGuest = userRepository.fetchMotivation()?.isGuest() == true
        return PurchaseOutcome.Success(plan = selectedPackage, isTrial = hasFreeTrial, askForEmail = isGuest, trialDays = freeTrialDays)
    }

    /**
     * Logs the package id, term, price and currency to support, then sends the default support
     * events.
     */
    fun openSupportChat(sp: SpeaklyPackage) {
        support.event("Chat opened from package screen: chat button", "package_id" to sp.id, "package_months" to sp.term, "package_price" to sp.gpProduct.priceString, "package_currency" to sp.gpProduct.currencyCode)
        support.sendDefaultEvents()
    }

    /**
     * Maps a billing failure to an outcome. User cancellation and a failed launch give Cancelled,
     * Pending gives Pending, and every other throwable gives Error. Only user cancellation skips
     * analytics.report.
     */
    private suspend fun onPurchaseFailure(selectedPackage: SpeaklyPackage, throwable: Throwable, analyticsParams: Map<String, Any?>): PurchaseOutcome {
        when (throwable) {
            is PurchaseException.UserCancelledPurchase -> {
                analytics.event("BL_GpPurchaseUserCancelled", *mapToPairs(analyticsParams))
                return PurchaseOutcome.Cancelled
            }

            is PurchaseException.LaunchBillingFlowFailure -> {
                analytics.event("BL_LaunchBillingFlowFailure", *mapToPairs(analyticsParams.plus("responseCode" to throwable.responseCode)))
                analytics.report(message = "Payments. PurchaseException.LaunchBillingFlowFailure. responseCode=${throwable.responseCode}")
                return PurchaseOutcome.Cancelled
            }

            is PurchaseException.Pending -> {
                analytics.report(message = "Payments. PurchaseException.Pending. orderId=${throwable.orderId}, productId=${throwable.productId}, planId=${selectedPackage.id}")
                // A null orderId is sent as an empty string.
                analytics.event("BL_GpPurchasePending", *mapToPairs(analyticsParams.plus(mapOf("orderId" to (throwable.orderId ?: ""), "purchaseToken" to throwable.purchaseToken))))
                return PurchaseOutcome.Pending
            }

            is PurchaseException.UnspecifiedState -> {
                analytics.report(message = "Payments. PurchaseException.UnspecifiedState. orderId=${throwable.orderId}, productId=${throwable.productId}, planId=${selectedPackage.id}")
                analytics.event("BL_GpPurchaseFailure", *mapToPairs(analyticsParams + ("errorType" to "UnspecifiedState")))
                return PurchaseOutcome.Error(throwable)
            }

            is PurchaseException.NotPurchased -> {
                analytics.report(message = "Payments. PurchaseException.NotPurchased. planId=${selectedPackage.id}")
                analytics.event("BL_GpPurchaseFailure", *mapToPairs(analyticsParams + ("errorType" to "NotPurchased")))
                return PurchaseOutcome.Error(throwable)
            }

            is PurchaseException.OtherFailure -> {
                // For ITEM_ALREADY_OWNED, the report also gets the billing service's purchase
                // snapshot and the user's payments snapshot to help explain the conflict. Other
                // codes add nothing.
                val subsStr = if (throwable.responseCode == com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    val p = billingService.purchasesSnapshot()
                    val m = paymentsSnapshot(userRepository.fetchMotivation())
                    ", $p, $m"
                } else {
                    ""
                }
                analytics.report(message = "Payments. PurchaseException.OtherFailure. responseCode=${throwable.responseCode}${subsStr}")
                analytics.event("BL_GpPurchaseFailure", *mapToPairs(analyticsParams + ("responseCode" to throwable.responseCode)))
                return PurchaseOutcome.Error(throwable)
            }

            else -> {
                // Fallback for throwables that are not one of the PurchaseException cases above,
                // identified by class name.
                analytics.report(message = "Payments. PurchaseException. ${throwable::class.java.simpleName}")
                analytics.event("BL_GpPurchaseFailure", *mapToPairs(analyticsParams + ("errorType" to throwable::class.java.simpleName)))
                return PurchaseOutcome.Error(throwable)
            }
        }
    }

    /**
     * Handles a failed server check. It can still return Success when the server says the purchase
     * was already acknowledged, or when a user who was not premium before is premium after a
     * reload. Otherwise it maps the server status to an Error.
     */
    private suspend fun onValidationFailure(selectedPackage: SpeaklyPackage, e: Exception, analyticsParams: Map<String, Any?>, wasPremiumBeforePurchase: Boolean): PurchaseOutcome {
        // Only a NetworkErrorException carries a server status, so every other exception gives a
        // null errorCode.
        val errorCode = (e as? NetworkErrorException)?.getErrorCode()
        val errorMessage = when (errorCode) {
            "product_sku_not_found" -> "Product SKU is not found"
            "purchase_already_acknowledged" -> "Server already verified and acknowledged this purchase"
            "trial_already_used" -> "Trial is already used"
            "purchase_invalid" -> "Server verified purchase with GP, but purchase status was invalid"
            "purchase_error" -> "Server failed to verify purchase with GP"
            else -> e.message
        }
        analytics.event("BL_ValidatePurchaseRequestFailure", *mapToPairs(analyticsParams.plus("errorMessage" to errorMessage)))
        if (errorCode != null) {
            analytics.report(message = "Payments. PurchaseException.ValidationError. status=$errorCode, " + "wasPremiumBeforePurchase=$wasPremiumBeforePurchase, ${paymentsSnapshot(userRepository.fetchMotivation())}")
        } else {
            analytics.report(message = "Payments. PurchaseException. Unknown Error. msg=${e.message}, ${paymentsSnapshot(userRepository.fetchMotivation())}")
        }

        // Treated as a completed purchase without checking the reload result.
        if (errorCode == "purchase_already_acknowledged") {
            paywallFeature.onPurchased()
            reloadUser()
            return paymentSuccess(selectedPackage)
        }

        // Skipped for users who were already premium before the purchase, because premium after a
        // reload would not prove this purchase took effect.
        if (!wasPremiumBeforePurchase) {
            val activated = reloadUser()
            if (activated) {
                analytics.report(message = "Payments. Validation failed but subscription is already active. " + "status=$errorCode, ${paymentsSnapshot(userRepository.fetchMotivation())}")
                paywallFeature.onPurchased()
                return paymentSuccess(selectedPackage)
            }
        }

        // For example "purchase_error" gives ValidationFailure("purchase_error"), while a null or
        // unlisted status returns the original exception.
        return when (errorCode) {
            "product_sku_not_found" -> PurchaseOutcome.Error(PurchaseException.ProductSkuNotFound)
            "trial_already_used" -> PurchaseOutcome.Error(PurchaseException.TrialIsAlreadyUsed)
            "purchase_invalid", "purchase_error" -> PurchaseOutcome.Error(PurchaseException.ValidationFailure(errorCode.orEmpty()))
            else -> PurchaseOutcome.Error(e)
        }
    }

    /**
     * Records a validated purchase as either a paid subscription or a trial start, logs it, marks
     * the paywall purchased, reloads the user and returns paymentSuccess.
     */
    private suspend fun onValidationSuccess(selectedPackage: SpeaklyPackage, openedFrom: PaywallOpenedFrom, flangCode: String, blangCode: String, orderId: String?): PurchaseOutcome {
        if (!selectedPackage.finalGpProduct.hasFreeTrial) {
            paywallTracker.trackSubscriptionPaid(
                from = openedFrom,
                sp = selectedPackage,
                transactionId = orderId
            )
        } else {
            // The trial is marked as started before the trial-start tracking call.
            trialStartFeature.markStarted()
            paywallTracker.trackTrialStarted(
                from = openedFrom,
                sp = selectedPackage,
                transactionId = orderId
            )
        }

        analytics.event("BL_ValidatePurchaseRequestSuccess", "openedFrom" to openedFrom.name, "productId" to selectedPackage.finalGpProduct.id, "planId" to selectedPackage.id.toString())
        // value turns micros into currency units, for example 4990000 micros gives 4.99.
        // isAutoRenewing is false only for Lifetime packages, and introPrice is "-" when there is
        // no discounted product.
        analytics.logPurchase(
            productId = selectedPackage.finalGpProduct.id,
            priceMicros = selectedPackage.finalGpProduct.price,
            priceCurrencyCode = selectedPackage.finalGpProduct.currencyCode,
            trialDays = selectedPackage.finalGpProduct.freeTrialDays.toString(),
            price = selectedPackage.finalGpProduct.priceString,
            trialOption = null,
            introPrice = selectedPackage.discount?.discountedGpProduct?.priceString ?: "-",
            introPriceCurrencyCode = null,
            isTrial = selectedPackage.finalGpProduct.hasFreeTrial,
            subscriptionPeriod = selectedPackage.period,
            freeTrialPeriod = null,
            quantity = 1,
            isTest = false,
            isValid = true,
            isAutoRenewing = selectedPackage.type != PackageType.Lifetime,
            value = selectedPackage.finalGpProduct.price.toDouble() / 1000000
        )
        paywallFeature.onPurchased()
        // A user who is still not premium after the reload is only reported. The outcome is still
        // Success.
        val userReloadedSuccess = reloadUser()
        if (!userReloadedSuccess) {
            analytics.report(
                message = "Payments. Purchase validated but user is still free after reload. " +
                "planId=${selectedPackage.id}, productId=${selectedPackage.finalGpProduct.id}, " +
                "hasFreeTrial=${selectedPackage.finalGpProduct.hasFreeTrial}, transactionId=$orderId, " +
                paymentsSnapshot(userRepository.fetchMotivation())
            )
        }
        return paymentSuccess(selectedPackage)
    }

    // Refreshes subscriptions, ignoring errors, then tells whether the user is premium.
    private suspend fun reloadUser(): Boolean {
        // collect runs the subscriptions flow to its end and discards every value. Only the
        // premium check that follows decides the result.
        userRepository.observeSubscriptions().catch { }.collect {}
        return userRepository.fetchMotivation()?.isPremium() == true
    }

    /**
     * Analytics pairs need non-null values, so each null value becomes the string "null".
     */
    private fun mapToPairs(map: Map<String, Any?>): Array<Pair<String, Any>> {
        return map.map { it.key to (it.value ?: "null") }.toTypedArray()
    }

}
