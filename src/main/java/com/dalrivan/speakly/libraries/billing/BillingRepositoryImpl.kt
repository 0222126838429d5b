/*
 * Loads the app's purchasable packages from the remote source and can enrich them with Google Play
 * product details, first for one-time products, then for subscriptions. It also validates
 * purchases with the remote source. fetchProducts chains these loads and wraps the result in a
 * Resource. It serves the result from a one-hour cache unless a refresh is forced, saves successes
 * back to that cache and logs an analytics event for each loading, success or failure state. Play
 * requests run only after connectToBillingClient reports a ready client, and one lazily built
 * BillingClient is shared across calls unless initialize supplies one.
 */
package com.dalrivan.speakly.libraries.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.plus
import com.dalrivan.speakly.libraries.androidUtils.rx.ObservableX
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromCache
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.getAppContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BillingRepositoryImpl(
    private val remoteDataSource: BillingRemoteDataSource,
    private val cache: BillingRepositoryCache
) : BillingRepository {

    /**
     * Mutable holder passed between the fold steps of fetchProducts; the second step reads
     * speaklyPackages written by the first, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    class SpeaklyPackagesAcc {
        lateinit var speaklyPackages: SpeaklyPackages
    }

    /**
     * Stays null until initialize is called or the first connection attempt builds a client; once
     * non-null it is reused rather than rebuilt.
     */
    internal var billingClient: BillingClient? = null

    /**
     * Looked up by product id in getProductDetails.
     */
    internal var productDetailsMap = mutableMapOf<String, ProductDetails>()

    private val disposables = CompositeDisposable()

    internal fun loadPackages(): Observable<SpeaklyPackages> {
        return remoteDataSource
            .getPackages()
            .map(BillingRepositoryImplLoadPackagesClosure)
    }

    /**
     * Both observables come from Observable.create, so neither opens a billing connection until
     * subscribed; the INAPP result feeds the flatMap closure, which also receives the SUBS
     * observable.
     */
    internal fun loadSkuDetails(packages: SpeaklyPackages): Observable<SpeaklyPackages> =
        getPackagesInfo(packages, BillingClient.ProductType.INAPP).flatMap(
            BillingRepositoryImplLoadSkuDetailsClosure(
                getPackagesInfo(speaklyPackages = packages, BillingClient.ProductType.SUBS)
            )
        )

    /**
     * The purchases listener is a no-op, so purchase updates are not delivered through this
     * client.
     */
    internal fun connectToBillingClient(onConnected: () -> Unit, onError: (Int) -> Unit) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(getAppContext())
                .setListener { _, _ -> }
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }
        // An already connected client calls onConnected synchronously, without starting a new
        // connection.
        if (billingClient!!.isReady) return onConnected()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        onConnected()
                    }
                    else -> {
                        // Any non-OK Play response code is passed to onError unchanged.
                        onError(billingResult.responseCode)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Retries on disconnect by calling this method again, which reuses the same client
                // and starts another connection with the same callbacks.
                connectToBillingClient(onConnected, onError)
            }
        })
    }

    // Lifetime packages are one-time products, every other package is a subscription
    internal fun collectProductIds(
        packages: SpeaklyPackages,
        billingClient: String
    ): List<String> {
        // The second parameter is a product type string, not a client. Example: a Lifetime package
        // with id "a" and a monthly package with id "b" discounted to "c" give ["a"] for INAPP and
        // ["b", "c"] for any other type.
        val productIds = mutableListOf<String>()
        val filteredPackages = packages.packages.filter {
            when (billingClient) {
                BillingClient.ProductType.INAPP -> it.type == PackageType.Lifetime
                else -> it.type != PackageType.Lifetime
            }
        }
        // Within each package the base id comes first, followed by the discounted product id when
        // a discount carries one.
        val ids = filteredPackages.map { speaklyPackage ->
            mutableListOf(speaklyPackage.gpProduct.id).apply {
                speaklyPackage.discount?.discountedGpProduct?.let {
                    add(it.id)
                }
            }
        }
        ids.forEach {
            productIds += it
        }
        return productIds
    }

    override fun fetchProducts(
        forceRefresh: Boolean,
        withSkuDetails: Boolean,
        data: BillingMetricsData
    ): Observable<Resource<SpeaklyPackages>> {

        val metrics = data.metrics

        // The order of the two steps matters because the second reads the packages that the first
        // stored in the accumulator.
        return ObservableX.fold(
            SpeaklyPackagesAcc(),
            { acc ->
                acc as SpeaklyPackagesAcc
                loadPackages().map<Any> {
                    acc.speaklyPackages = it
                    acc
                }
            },
            { acc ->
                acc as SpeaklyPackagesAcc
                when (withSkuDetails) {
                    true -> {
                        loadSkuDetails(packages = acc.speaklyPackages).map<Any> {
                            acc.speaklyPackages = it
                            acc
                        }
                    }
                    // Without SKU details the packages come straight from the remote source, and
                    // no billing connection is made.
                    false -> Observable.just(acc)
                }
            }
        )
            .map { acc ->
                (acc as SpeaklyPackagesAcc).speaklyPackages
            }.mapToResource().processErrors().getFromCache(
                cache.cache,
                skipCache = forceRefresh,
                // one hour in milliseconds
                3600000L
            ).saveSuccessToCache { cache.cache.value = it }
            .doOnNext { metricResponse ->
                when (metricResponse) {
                    is Resource.Loading -> {
                        // The event name tracks the Resource state, and every event carries the
                        // caller's metrics.
                        Analytics.logFaEventWithParams(
                            "BL_GetPlansRequestLoading",
                            metrics
                        )
                    }
                    is Resource.Success -> {
                        Analytics.logFaEventWithParams(
                            "BL_GetPlansRequestSuccess",
                            metrics
                        )
                    }
                    is Resource.Failure -> {
                        // On failure, the metrics are extended with the throwable's simple class
                        // name and its message.
                        Analytics.logFaEventWithParams(
                            "BL_GetPlansRequestFailure",
                            metrics
                                .plus("errorType" to metricResponse.throwable.javaClass.simpleName)
                                .plus("errorMessage" to metricResponse.throwable.message)
                        )
                    }
                }
            }.doOnError { throwable ->
                Analytics.logFaEventWithParams(
                    "BL_GetPlansRequestFailure",
                    metrics
                        .plus("errorType" to throwable.javaClass.simpleName)
                        .plus("errorMessage" to throwable.message)
                )
            }
            .doOnComplete {
                // Runs only when the stream completes normally, not on error.
                disposables.clear()
            }.subscribeOn(Schedulers.io())
    }


    /**
     * Each subscription runs its own connection attempt and hands the emitter to the success and
     * error closures, which end the emission.
     */
    private fun getPackagesInfo(speaklyPackages: SpeaklyPackages, productType: String) =
        Observable.create<SpeaklyPackages> {
            connectToBillingClient(
                onConnected = BillingRepositoryImplGetPackagesInfoClosure1x1(this, speaklyPackages, productType, it),
                onError = BillingRepositoryImplGetPackagesInfoClosure1x2(it)
            )
        }

    /**
     * Returns null for any id not present in the map.
     */
    override fun getProductDetails(sku: String): ProductDetails? = productDetailsMap[sku]

    /**
     * Replaces any existing client, so later connection attempts use this one instead of building
     * their own.
     */
    override fun initialize(billingClient: BillingClient) {
        this.billingClient = billingClient
    }

    override fun clear() {
        cache.clear()
        // Disposing the composite also disposes anything added to it afterwards.
        disposables.dispose()
    }


    override fun validatePurchase(
        purchaseToken: String,
        productId: String,
        purchaseTime: Long,
        expiryTime: Long,
        countryCode: String?,
        offerToken: String?
    ): Observable<Resource<Unit>> {
        // Passes every argument through unchanged, wraps the mapped result in a Resource with
        // shared error processing, and subscribes on the IO scheduler.
        return remoteDataSource.validatePurchase(
            purchaseToken,
            productId,
            purchaseTime,
            expiryTime,
            countryCode,
            offerToken
        ).map(BillingRepositoryImplValidatePurchaseClosure)
            .mapToResource().processErrors().subscribeOn(Schedulers.io())
    }
}
