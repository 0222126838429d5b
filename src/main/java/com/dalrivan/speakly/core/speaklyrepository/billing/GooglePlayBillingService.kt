/*
 * Talks to Google Play Billing: it connects a BillingClient, fetches product details into an
 * in-memory cache, turns their offers into prices and free-trial lengths on the app's packages,
 * launches purchases and lists owned purchases. enrichPackagesWithPrices, launchPurchaseFlow and
 * queryPurchases first call ensureConnected. When the returned client is not ready, they log an
 * error and give up. launchPurchaseFlow and getLaunchedOffer read only productDetailsCache, which
 * only queryProductDetails fills, normally through enrichPackagesWithPrices, so that has to run
 * first for a product. A launched purchase suspends until the purchases listener, built with each
 * new client, answers through the single purchaseResultCallback slot.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklymodel.billing.GpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.LaunchedOffer
import com.dalrivan.speakly.core.speaklymodel.billing.PackageDiscount
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import com.dalrivan.speakly.core.speaklymodel.billing.finalGpProduct
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.atomic.AtomicBoolean
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Offer tags that isBlackFridayOffer matches against each offer's offerTags.
 */
val offerProductIds = setOf("annual-bf-offer")
/**
 * Matched as a whole, so only a single count and unit such as "P7D" or "P1M" is read, with the
 * count and unit letter captured; a compound period like "P1M2W" does not match and the trial
 * stays at 0 days.
 */
val isoPeriodRegex = Regex("P(\\d+)([DWMY])")

// Setup failure codes that are not reported to analytics
val ignoredResponseCodes = setOf(-1, 2, 3)

/**
 * Hilt singleton, so one client, one product cache and one set of flags serve every injection
 * site.
 */
@Singleton
class GooglePlayBillingService @Inject constructor(
    @ApplicationContext val context: Context,
    val analytics: SpeaklyAnalytics,
    val buildConfigProvider: BuildConfigProvider,
    val featureFlags: FeatureFlags,
) {

    companion object {
        private const val TAG = "GPBilling"
    }

    // Stored only by the setup listener after an OK setup; ensureConnected reuses it while isReady
    // holds and builds a new client otherwise.
    var billingClient: BillingClient? = null
    // Single slot for the purchase being awaited. launchPurchaseFlow sets it, the purchases
    // listener invokes it, and the installed callback clears it on first use. A second launch
    // before an answer replaces the first waiter.
    var purchaseResultCallback: ((Result<String>) -> Unit)? = null

    // App-scoped cache of product details by productId
    val productDetailsCache: MutableMap<String, ProductDetails> = mutableMapOf()

    // Keep track when purchase flow was last launched (elapsedRealtime ms)
    @Volatile
    var lastPurchaseFlowTimeMillis: Long = 0L

    // Flag to indicate if purchase flow is currently active (set when launching flow)
    val purchaseFlowActive = AtomicBoolean(false)

    // Ensure warning is logged only once in the app session
    val freeTrialWarningLogged = AtomicBoolean(false)

    // Set by the first reported setup failure outside ignoredResponseCodes; while it stays true,
    // later setup failures are not tracked.
    val purchaseInProgress = AtomicBoolean(false)

    /**
     * Maps Play Store pricing of the given product details onto this product. Subscriptions
     * pick a Black Friday offer when [applyBlackFriday] is set, otherwise base plans,
     * and read the free trial length from the free pricing phase.
     */
    fun GpProduct.toGpProductWithPricing(
        productDetails: ProductDetails,
        type: PackageType,
        applyBlackFriday: Boolean,
    ): GpProduct {
        val name = productDetails.name
        val title = productDetails.title
        // Lifetime products are one-time purchases priced from oneTimePurchaseOfferDetails;
        // without those details only isInitialized changes and the old price fields are kept.
        if (type == PackageType.Lifetime) {
            val offer = productDetails.oneTimePurchaseOfferDetails
            if (offer != null) {
                Log.d(TAG, "INAPP $id: price=${offer.formattedPrice} micros=${offer.priceAmountMicros}")
                return copy(
                    title = title,
                    name = name,
                    priceMicros = offer.priceAmountMicros,
                    currencyCode = offer.priceCurrencyCode,
                    priceString = offer.formattedPrice,
                    isInitialized = true,
                )
            }
            return copy(isInitialized = true)
        }

        val offers = productDetails.subscriptionOfferDetails
        // A Black Friday offer is searched for only when applyBlackFriday is set, because takeIf
        // turns the list into null otherwise.
        val blackFridayOffer = offers
            ?.takeIf { applyBlackFriday }
            ?.firstOrNull { it.isBlackFridayOffer() }
        // Without a Black Friday offer prefer base plans, falling back to all offers
        val candidateOffers = if (blackFridayOffer != null) {
            listOf(blackFridayOffer)
        } else {
            // A null offerId marks a base plan; a null offers list keeps candidateOffers null,
            // which makes paidPhase null too.
            offers?.filter { it.offerId == null }?.takeIf { it.isNotEmpty() } ?: offers
        }
        // The price is the first phase above zero across the candidates in order, so trial phases
        // are skipped; for example phases free/P1W then 59.99/P1Y give 59.99.
        val paidPhase = candidateOffers
            ?.flatMap { it.pricingPhases.pricingPhaseList }
            ?.firstOrNull { it.priceAmountMicros > 0L }

        // Logs every offer with its phases as price/period xcycles, whichever offer ends up
        // chosen.
        offers?.forEach { offer ->
            val phases = offer.pricingPhases.pricingPhaseList.joinToString { phase ->
                "${phase.formattedPrice}/${phase.billingPeriod} x${phase.billingCycleCount}"
            }
            this@GooglePlayBillingService.logEvent(
                "SUBS $id offer basePlan=${offer.basePlanId} offerId=${offer.offerId}" +
                        " tags=${offer.offerTags} phases=[$phases]"
            )
        }

        // The trial offer is picked by tag separately from candidateOffers, so price and trial can
        // come from different offers; a found Black Friday offer suppresses any trial.
        val freeTrialOffer = if (blackFridayOffer == null && offers != null) pickFreeTrialOffer(offers) else null
        var trialDays = 0
        val hasFreeTrial = freeTrialOffer != null
        if (freeTrialOffer != null) {
            // The length comes from the trial offer's first zero-priced phase; if there is none,
            // trialDays stays 0 while hasFreeTrial is still true.
            val billingPeriod = freeTrialOffer.pricingPhases.pricingPhaseList
                .firstOrNull { it.priceAmountMicros == 0L }
                ?.billingPeriod
            if (billingPeriod != null) {
                val match = isoPeriodRegex.matchEntire(billingPeriod)
                if (match != null) {
                    val count = match.groupValues[1].toIntOrNull()
                    if (count != null) {
                        // Months and years are approximated: "P1M" gives 30 days, "P2W" gives 14,
                        // "P1Y" gives 365.
                        trialDays = when (match.groupValues[2]) {
                            "D" -> count
                            "W" -> count * 7
                            "M" -> count * 30
                            "Y" -> count * 365
                            else -> 0
                        }
                    }
                }
            }
        }

        if (paidPhase != null) {
            this@GooglePlayBillingService.logEvent(
                "SUBS $id: price=${paidPhase.formattedPrice} micros=${paidPhase.priceAmountMicros}" +
                        " trial=$hasFreeTrial trialDays=$trialDays"
            )
            return copy(
                title = title,
                name = name,
                priceMicros = paidPhase.priceAmountMicros,
                currencyCode = paidPhase.priceCurrencyCode,
                priceString = paidPhase.formattedPrice,
                hasFreeTrial = hasFreeTrial,
                freeTrialDays = trialDays,
                isInitialized = true,
            )
        }
        // With no paid phase, the title, name and price fields are kept as they were and only the
        // trial fields and isInitialized change.
        return copy(
            hasFreeTrial = hasFreeTrial,
            freeTrialDays = trialDays,
            isInitialized = true,
        )
    }

    /**
     * Enriches packages with Play Store pricing: queries product details and maps
     * the matching offers (Black Friday or free trial) onto the packages.
     */
    suspend fun enrichPackagesWithPrices(packages: SpeaklyPackages): SpeaklyPackages {
        // A failed setup still returns a client, so isReady decides whether Play can be queried;
        // if it is false, the packages come back unchanged and unpriced.
        val client = ensureConnected()
        if (!client.isReady) {
            analytics.logError(message = "Payments. BillingClient not ready in enrichPackagesWithPrices")
            return packages
        }

        // Build query for all package ids and discounted product ids
        val inappIds = packages.packages
            .filter { it.type == PackageType.Lifetime }
            .flatMap { pkg -> idsOf(pkg) }
            .filter { it.isNotEmpty() }
        // Ids are split by type because one details query takes a single product type. Each
        // package contributes its own id plus its discount product's id, and empty ids are
        // dropped.
        val subsIds = packages.packages
            .filter { it.type != PackageType.Lifetime }
            .flatMap { pkg -> idsOf(pkg) }
            .filter { it.isNotEmpty() }

        Log.d(TAG, "Querying INAPP products: $inappIds")
        Log.d(TAG, "Querying SUBS products: $subsIds")

        // The queries run one after the other and only fill productDetailsCache; the mapping below
        // reads the cache, so details cached by earlier calls are used as well.
        if (inappIds.isNotEmpty()) queryProductDetails(client, inappIds, BillingClient.ProductType.INAPP)
        if (subsIds.isNotEmpty()) queryProductDetails(client, subsIds, BillingClient.ProductType.SUBS)

        // Map packages using cached product details
        val result = packages.packages.map { sp ->
            val basicPd = productDetailsCache[sp.gpProduct.id]
            // The base product is priced with Black Friday off; a product with no cached details
            // is kept exactly as it came in.
            val basePd = basicPd?.let { pd ->
                sp.gpProduct.toGpProductWithPricing(pd, sp.type, applyBlackFriday = false)
            } ?: run {
                SentryLogcatAdapter.w(TAG, "No ProductDetails for sku=${sp.gpProduct.id}")
                sp.gpProduct
            }
            // An existing discount is repriced from its own product's details with Black Friday
            // allowed; if those details are not cached, the discount stays unchanged.
            val discountProduct = sp.discount?.discountedGpProduct
            val update = discountProduct?.let { prod ->
                productDetailsCache[prod.id]?.let { pd ->
                    prod.toGpProductWithPricing(pd, sp.type, applyBlackFriday = true)
                }
            }
            var discount = sp.discount
            if (update != null && discount != null) {
                discount = discount.copy(discountedGpProduct = update)
            }
            // If a subscription has no discount but its own details hold a qualifying Black Friday
            // offer, a discount is built from the same product priced from that offer. The package
            // then carries both the base price and the offer price.
            if (discount == null && basicPd != null && sp.type != PackageType.Lifetime) {
                val hasBlackFriday = basicPd.subscriptionOfferDetails
                    .orEmpty()
                    .any { it.isBlackFridayOffer() }
                if (hasBlackFriday) {
                    discount = PackageDiscount(
                        discountedGpProduct = sp.gpProduct
                            .toGpProductWithPricing(
                                basicPd,
                                sp.type,
                                applyBlackFriday = true,
                            ),
                    )
                }
            }
            sp.copy(
                gpProduct = basePd,
                discount = discount,
            )
        }

        // Only initialized subscriptions count, so products that got no details mapped onto them
        // are not reported as missing a trial.
        val missingFreeTrial = result.filter { entity ->
            entity.type != PackageType.Lifetime &&
                    entity.gpProduct.isInitialized &&
                    !entity.gpProduct.hasFreeTrial
        }.map { it.gpProduct.id }

        // compareAndSet lets only the first call with missing trials in this service's life report
        // them. The report lists each product's offers, or "null" when its details are not cached.
        if (missingFreeTrial.isNotEmpty() && freeTrialWarningLogged.compareAndSet(false, true)) {
            val offers = missingFreeTrial.joinToString(separator = "; ") { productId ->
                val offerDescriptions = productDetailsCache[productId]
                    ?.subscriptionOfferDetails
                    ?.joinToString { offer ->
                        "basePlan=${offer.basePlanId}, offerId=${offer.offerId}, tags=${offer.offerTags}"
                    }
                "$productId: $offerDescriptions"
            }
            analytics.logError(
                message = "Payments. No free trial offer for ${
                    missingFreeTrial.joinToString()
                }. Offers: $offers"
            )
        }

        return SpeaklyPackages(result)
    }

    // listOfNotNull drops the discount id only when there is no discount or discounted product.
    private fun idsOf(sp: SpeaklyPackage): List<String> =
        listOfNotNull(sp.gpProduct.id, sp.discount?.discountedGpProduct?.id)

    //region Connection + Products
    suspend fun ensureConnected(): BillingClient {
        // A stored client is reused only while ready; otherwise a fresh client with its own
        // purchases listener is built, even if a disconnected one is stored.
        if (billingClient?.isReady == true) return billingClient!!
        // Suspends until the setup listener resumes it with the new client, on success and on
        // failure alike, which is why every caller checks isReady.
        return suspendCancellableCoroutine { cont ->
            val client = BillingClient.newBuilder(context)
                .setListener(GooglePlayBillingServiceEnsureConnectedClientClosure3x1(this))
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                )
                .build()
            // The listener, not this method, stores the client in billingClient, and only after an
            // OK setup.
            client.startConnection(GooglePlayBillingServiceEnsureConnectedClosure3x1(this, client, cont))
        }
    }

    //endregion
    fun isBlackFridayOfferNotUsedPlaceholder() = Unit

    // True only after an OK launchBillingFlow and until the expiry below. Both sides use the
    // elapsedRealtime clock, so wall-clock changes do not shift the expiry.
    fun isPurchaseFlowActive(): Boolean {
        if (!purchaseFlowActive.get()) return false
        // The flag expires 10 minutes after the flow was launched
        if (SystemClock.elapsedRealtime() - lastPurchaseFlowTimeMillis > 600000L) {
            purchaseFlowActive.set(false)
            return false
        }
        return true
    }

    // Returns success with the purchase token once the listener reports a PURCHASED purchase, and
    // otherwise a failure holding a PurchaseException. It returns without suspending when the
    // client is not ready, the product is not cached, or the launch itself fails.
    suspend fun launchPurchaseFlow(
        activity: Activity,
        speaklyPackage: SpeaklyPackage,
        onLaunched: (() -> Unit)? = null,
    ): Result<Any> {
        logEvent(
            "launchPurchaseFlow: planId=${speaklyPackage.id}, productId=${
                speaklyPackage.finalGpProduct.id
            }, type=${speaklyPackage.type}" +
                    ", price=${
                        speaklyPackage.finalGpProduct.priceString
                    } ${
                        speaklyPackage.finalGpProduct.currencyCode
                    }, hasFreeTrial=${
                        speaklyPackage.finalGpProduct.hasFreeTrial
                    }"
        )
        val client = ensureConnected()
        if (!client.isReady) {
            analytics.logError(message = "Payments. BillingClient not ready in launchPurchaseFlow. planId=${speaklyPackage.id}, productId=${speaklyPackage.finalGpProduct.id}")
            return Result.failure(PurchaseException.OtherFailure(-1))
        }
        // Only cached details can be launched, so the product must have been queried before,
        // normally by enrichPackagesWithPrices.
        val productDetails =
            productDetailsCache[speaklyPackage.finalGpProduct.id]
        if (productDetails == null) {
            analytics.logError(message = "Payments. Billing_ProductNotFound for ${speaklyPackage.finalGpProduct.id}, planId=${speaklyPackage.id}")
            return Result.failure(PurchaseException.ProductNotFound())
        }

        val productParams =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
        if (speaklyPackage.type != PackageType.Lifetime) {
            // The offer follows selectSubscriptionOffer, preferring Black Friday whenever the
            // package has any discount; getLaunchedOffer makes the same choice.
            val offerDetails = selectSubscriptionOffer(
                productDetails,
                speaklyPackage.discount != null,
            )
            logEvent(
                "Launching SUBS ${productDetails.productId}" +
                        " with basePlan=${offerDetails?.basePlanId}" +
                        " offerId=${offerDetails?.offerId}" +
                        " tags=${offerDetails?.offerTags}"
            )
            // With no offer or an empty token, no token is set and the details go to the flow
            // alone.
            val offerToken = offerDetails?.offerToken ?: ""
            if (offerToken.isNotEmpty()) productParams.setOfferToken(offerToken)
        }
        val completableFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
            .build()

        //Wait for user purchase
        return suspendCancellableCoroutine { continuation ->
            purchaseResultCallback = GooglePlayBillingServiceLaunchPurchaseFlowClosure2x1(this, continuation)
            // The callback is installed before launching so the listener can reach this coroutine.
            // launchBillingFlow reports only whether the flow started; the purchase result arrives
            // later through that callback.
            val result = client.launchBillingFlow(activity, completableFlowParams)
            val responseCode = result.responseCode

            // A started flow records the launch time, marks purchaseFlowActive for
            // isPurchaseFlowActive and calls onLaunched, while the coroutine keeps waiting.
            if (responseCode == BillingResponseCode.OK) {
                lastPurchaseFlowTimeMillis = SystemClock.elapsedRealtime()
                purchaseFlowActive.set(true)
                logEvent("launchBillingFlow success: productId=${speaklyPackage.finalGpProduct.id}")
                analytics.event(
                    "BL_LaunchBillingFlowSuccess",
                    "productId" to speaklyPackage.finalGpProduct.id,
                )
                onLaunched?.invoke()
            } else {
                // After a failed launch, the callback is removed so a later listener event cannot
                // reach this continuation, and the caller gets LaunchBillingFlowFailure with the
                // response code.
                purchaseResultCallback = null
                val debugMessage = result.debugMessage
                analytics.logError(message = "Payments. launchBillingFlow failure. responseCode=$responseCode, debugMessage=\"$debugMessage\", SubscriptionPlanId=${speaklyPackage.id}, productId=${speaklyPackage.finalGpProduct.id}")
                if (continuation.isActive) {
                    continuation.resume(
                        Result.failure(
                            PurchaseException.LaunchBillingFlowFailure(result.responseCode)
                        )
                    )
                }
            }
        }
    }

    // Describes the offer launchPurchaseFlow would use for this package, from the same cache and
    // selection. It returns null when the product is not cached, a lifetime product has no
    // one-time offer, or no subscription offer with a paid phase exists.
    fun getLaunchedOffer(sp: SpeaklyPackage): LaunchedOffer? {
        val productId = sp.finalGpProduct.id
        val details = productDetailsCache[productId] ?: return null
        if (sp.type == PackageType.Lifetime) {
            val offer = details.oneTimePurchaseOfferDetails ?: return null
            return LaunchedOffer(
                productId = productId,
                offerId = null,
                priceMicros = offer.priceAmountMicros,
                currencyCode = offer.priceCurrencyCode
            )
        }
        // The first paid phase of a trial offer is the price charged once the trial ends.
        val offer = selectSubscriptionOffer(details, sp.discount != null) ?: return null
        // First paid phase
        val phase = offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros > 0 }
            ?: return null
        return LaunchedOffer(
            productId = productId,
            offerId = offer.offerId,
            priceMicros = phase.priceAmountMicros,
            currencyCode = phase.priceCurrencyCode
        )
    }

    // Fetches details for ids of one product type and stores each returned entry by productId,
    // replacing older entries; ids Play does not return keep whatever was cached before.
    suspend fun queryProductDetails(
        client: BillingClient,
        ids: List<String>,
        type: String,
    ) {
        val products = ids.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(type)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // Fetch data
        val result = client.queryProductDetails(params)
        val billingResult = result.billingResult
        // A failed query still caches whatever list came back, and a null list is treated as
        // empty.
        val detailsList = result.productDetailsList.orEmpty()

        logEvent(
            "queryProductDetails($type): code=${billingResult.responseCode}, " +
                    "debugMessage=\"${billingResult.debugMessage}\", count=${detailsList.size}"
        )
        if (billingResult.responseCode != BillingResponseCode.OK) {
            analytics.logError(message = "Payments. queryProductDetails($type) failure. responseCode=${billingResult.responseCode}, debugMessage=\"${billingResult.debugMessage}\"")
        }

        // Cache all returned product details by productId
        detailsList.forEach { pd ->
            productDetailsCache[pd.productId] = pd
            val title = pd.title
            Log.d(TAG, "Stored ProductDetails: ${pd.productId} title=$title")
        }
    }

    // Selects a free-trial offer by tag alone, taking the first match in Play's offer order; the
    // QA tag counts only in staging builds, and null means no tagged offer exists.
    fun pickFreeTrialOffer(
        offers: List<ProductDetails.SubscriptionOfferDetails>
    ): ProductDetails.SubscriptionOfferDetails? {
        // 1) Prefer offers tagged as monthly or annual free trial
        val targetOffer = offers.firstOrNull {
            it.offerTags.contains("monthly-ft-offer") ||
                    it.offerTags.contains("annual-ft-offer")
        }
        if (targetOffer != null) return targetOffer

        // 2) In QA, accept the QA free trial offer
        if (buildConfigProvider.isStaging()) {
            val qaOffer = offers.firstOrNull {
                it.offerTags.contains("qa-ft-offer")
            }
            if (qaOffer != null) return qaOffer
        }

        // 3) If none matched, return null
        return null
    }

    // Requires the feature flag on, a tag from offerProductIds and no zero-priced phase, so an
    // offer with a free phase never qualifies; the flag is read on every call.
    fun ProductDetails.SubscriptionOfferDetails.isBlackFridayOffer(): Boolean {
        if (!featureFlags.get(FeatureFlag.BlackFridayOffer).isFfEnabled()) return false

        val isMatchingOffer = offerTags.any { it in offerProductIds }
        if (!isMatchingOffer) return false

        val phases = pricingPhases.pricingPhaseList
        return phases.all { phase -> phase.priceAmountMicros != 0L }
    }

    // Order of choice: a Black Friday offer when asked for and present, then a tagged free-trial
    // offer, then the first base plan, then the first offer. Null means the product has no
    // subscription offers. Unlike pricing, trial offers here outrank base plans.
    fun selectSubscriptionOffer(
        productDetails: ProductDetails,
        preferBlackFriday: Boolean,
    ): ProductDetails.SubscriptionOfferDetails? {
        val offers = productDetails.subscriptionOfferDetails ?: return null
        if (preferBlackFriday) {
            offers
                .firstOrNull { it.isBlackFridayOffer() }
                ?.let { return it }
        }
        return pickFreeTrialOffer(offers)
            ?: offers.firstOrNull { it.offerId == null }
            ?: offers.firstOrNull()
    }

    // One-line purchase summary for logs, with entries like "state=…,ack=…,products=[…]" joined by
    // " | " inside "purchases[…]". Any exception from queryPurchases yields
    // "purchases=query-failed".
    suspend fun purchasesSnapshot(): String =
        runCatching { queryPurchases() }
            .map { purchases ->
                if (purchases.isEmpty()) {
                    "purchases=none"
                } else {
                    purchases.joinToString(
                        separator = " | ",
                        prefix = "purchases[",
                        postfix = "]",
                    ) { purchase ->
                        val products = purchase.products.joinToString(
                            prefix = "[",
                            postfix = "]",
                            separator = ","
                        )
                        "state=${purchase.purchaseState},ack=${purchase.isAcknowledged},products=$products"
                    }
                }
            }
            .getOrDefault("purchases=query-failed")

    // Returns subscriptions first, then one-time purchases, from two queries run one after the
    // other. An unready client gives an empty list, and a failed query is logged while its list is
    // still merged in.
    suspend fun queryPurchases(): List<Purchase> {
        val client = ensureConnected()
        if (!client.isReady) {
            analytics.logError(message = "Payments. BillingClient not ready in queryPurchases")
            return emptyList()
        }
        // Query SUBS
        val subsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val subsResult = client.queryPurchasesAsync(subsParams)

        // Query INAPP
        val inappParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val inappResult = client.queryPurchasesAsync(inappParams)

        // PurchasesResult is destructured into its BillingResult and its purchase list.
        val (subsBr, subsList) = subsResult
        if (subsBr.responseCode != BillingResponseCode.OK) {
            analytics.logError(
                message = "Payments. queryPurchases(SUBS) failure. responseCode=${subsBr.responseCode}, debugMessage=\"${subsBr.debugMessage}\""
            )
        }
        val (inappBr, inappList) = inappResult
        if (inappBr.responseCode != BillingResponseCode.OK) {
            analytics.logError(
                message = "Payments. queryPurchases(INAPP) failure. responseCode=${inappBr.responseCode}, debugMessage=\"${inappBr.debugMessage}\""
            )
        }

        val merged = (subsList + inappList)
        logEvent("queryPurchases: SUBS=${subsList.size}, INAPP=${inappList.size}, total=${merged.size}")
        return merged
    }
}
