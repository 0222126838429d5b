/*
 * Loads subscription packages from the Speakly backend, maps them to model packages and prices
 * them through GooglePlayBillingService. The last successfully priced result is cached in a
 * StateFlow, which getPackagesState exposes. getPackages is cold: each collection fetches again,
 * and the cache changes only when pricing succeeds, so it stays null until one collection gets
 * past pricing. validatePurchase and trackPaywallEvent pass their calls on to
 * BillingRemoteDataSource.
 */
package com.dalrivan.speakly.core.speaklyrepository.billing

import javax.inject.Inject
import android.util.Log

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklymodel.billing.GpProduct
import com.dalrivan.speakly.core.speaklymodel.billing.PackageDiscount
import com.dalrivan.speakly.core.speaklymodel.billing.PackageMeta
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.PaywallTrackEventDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class BillingRepositoryImpl @Inject constructor(
    private val remoteDataSource: BillingRemoteDataSource,
    private val googlePlayBillingService: GooglePlayBillingService,
    private val dispatcherProvider: DispatcherProvider
) : BillingRepository {

    // Last packages successfully enriched with Google Play prices
    private val _packagesState = MutableStateFlow<SpeaklyPackages?>(null)
    /**
     * This read-only view stops callers from writing the cache; only getPackages sets
     * _packagesState.
     */
    private val packagesState: StateFlow<SpeaklyPackages?> = _packagesState.asStateFlow()

    override suspend fun validatePurchase(
        purchaseToken: String,
        productId: String,
        studyLangId: Long,
        planId: Long,
        firebaseInstanceId: String,
        appsFlyerUid: String
    ): String? {
         // The arguments are passed on unchanged. Only the response's orderId is returned, and it
         // may be null.
         val result = remoteDataSource.validatePurchase(
            purchaseToken,
            productId,
            studyLangId,
            planId,
            firebaseInstanceId,
            appsFlyerUid
        )
        return result.orderId
    }

    override fun getPackages(): Flow<SpeaklyPackages> {
        // Nothing runs until the flow is collected, and each collection emits exactly once. An
        // exception from getPackagesSuspend is not caught here, so it reaches the collector and
        // nothing is emitted.
        return flow {
            Log.d("BillingRepo", "getPackages() called")
            // First, fetch packages from Speakly API
            val packagesDto = remoteDataSource.getPackagesSuspend()
            val gpPkgsCount = packagesDto.packages?.gpPackages?.size
            Log.d("BillingRepo", "received DTO gpPackages=$gpPkgsCount")

            // Missing fields get defaults: id becomes 0L, term 0, and period and SKU "". The
            // result is sorted by the defaulted term, so DTO terms 1, 12 and null come out ordered
            // 12, 1, 0. A discount or meta is created only when the DTO has one, and a missing
            // discount amount becomes 0.
            val speaklyPackages = SpeaklyPackages(
                packages = packagesDto.packages?.gpPackages.orEmpty().map { gpPackageDto ->
                    Log.d("BillingRepo", "mapping pkg id=${gpPackageDto.id} term=${gpPackageDto.term} sku=${gpPackageDto.productSku}")
                    SpeaklyPackage(
                        id = gpPackageDto.id ?: 0L,
                        term = gpPackageDto.term ?: 0,
                        period = gpPackageDto.period ?: "",
                        type = when (gpPackageDto.term) {
                            // This switches on the raw DTO term, not on the defaulted one, so
                            // null, 6 or any term other than 1 or 12 becomes Lifetime.
                            1 -> PackageType.Monthly
                            12 -> PackageType.Annual
                            else -> PackageType.Lifetime
                        },
                        gpProduct = GpProduct(
                            productSKu = gpPackageDto.productSku ?: "",
                        ),
                        meta = gpPackageDto.meta?.let { metaDto ->
                            PackageMeta(
                                isMostPopular = metaDto.isMostPopular ?: false
                            )
                        },
                        discount = gpPackageDto.discount?.let { discountDto ->
                            PackageDiscount(
                                discountedGpProduct = GpProduct(
                                    productSKu = discountDto.productSku ?: "",
                                ),
                                percentAmount = discountDto.amount ?: 0
                            )
                        }
                    )
                }.sortedByDescending { it.term }
            )
            Log.d("BillingRepo", "API packages loaded: ${speaklyPackages.packages.size}")

            // Then enrich with Google Play prices
            val enriched = try {
                // If pricing throws, the unpriced packages are still emitted and _packagesState
                // keeps its previous value, which may be null.
                val result = googlePlayBillingService.enrichPackagesWithPrices(speaklyPackages)
                // Update state
                _packagesState.value = result
                result
            } catch (e: Exception) {
                Log.e("BillingRepo", "Failed to enrich with GP prices", e)
                speaklyPackages // Return unenriched if GP fails
            }

            Log.d("BillingRepo", "Enriched packages: ${enriched.packages.map { "${it.type}:${it.gpProduct.priceString}" }}")
            emit(enriched)
        }.flowOn(dispatcherProvider.io)
    }

    /**
     * Every call returns the same shared StateFlow instance.
     */
    override fun getPackagesState(): StateFlow<SpeaklyPackages?> = packagesState

    override suspend fun trackPaywallEvent(
        event: String,
        properties: Map<String, String?>,
        planType: String?,
        price: String?,
        currency: String?
    ) {
        // The caller suspends until the backend call finishes on the IO dispatcher, and an
        // exception from it propagates to the caller. platform is always sent as "android", and
        // price is sent as the revenue field.
        withContext(dispatcherProvider.io) {
            remoteDataSource.trackPaywallEvent(
                PaywallTrackEventDto(
                    eventName = event,
                    platform = "android",
                    planType = planType,
                    revenue = price,
                    currency = currency,
                    // Properties without a value are left out of the event data.
                    eventData = properties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                )
            )
        }
    }
}
