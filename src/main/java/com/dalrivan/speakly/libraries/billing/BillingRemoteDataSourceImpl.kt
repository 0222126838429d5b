/*
 * Wraps the billing API's package-list and purchase-validation calls in Observables that start
 * only when subscribed. Each public method defers to a private helper, so the API request is built
 * again for every new subscriber. Every response goes through the shared response processor, which
 * decides what is emitted. A successful validation with a body is also written to analytics before
 * it is processed.
 */
package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.reactivex.Observable

internal class BillingRemoteDataSourceImpl(
    private val api: BillingApi,
    private val responseProcessor: RemoteResponseProcessor
) : BillingRemoteDataSource{

    override fun getPackages(): Observable<PackagesDTO> {
        // Because of defer, calling getPackages sends no request; fetchPackages runs only once
        // something subscribes.
        return Observable.defer { fetchPackages() }
    }

    override fun validatePurchase(
        purchaseToken: String,
        productId: String,
        startTimeMillis: Long,
        expiryTimeMillis: Long,
        countryCode: String?,
        developerPayload: String?
    ): Observable<ValidationResponse> {
        return Observable.defer {
            requestValidation(
                purchaseToken,
                productId,
                startTimeMillis,
                expiryTimeMillis,
                countryCode,
                developerPayload
            )
        }
    }

    private fun fetchPackages(): Observable<PackagesDTO> {
        return api.getPackages()
            .map { responseProcessor.process(it) }
    }

    private fun requestValidation(
        purchaseToken: String,
        productId: String,
        startTimeMillis: Long,
        expiryTimeMillis: Long,
        countryCode: String?,
        developerPayload: String?
    ): Observable<ValidationResponse> {
        return api.validatePurchase(
            purchaseToken,
            productId,
            startTimeMillis,
            expiryTimeMillis,
            countryCode,
            developerPayload
        )
            .map {
                // Failed responses skip logging entirely, and logging runs before the processor
                // sees the response, so it never depends on what process returns.
                if (it.isSuccessful) {
                    val responseObj = it.body()
                    // Only a successful response with a body is reported
                    if (responseObj != null) {
                        // Joins twelve fields as name=value pairs separated by commas. A null
                        // field shows as the text null through string templates, so a partly empty
                        // body is still logged.
                        val info = "startTimeMillis=${responseObj.startTimeMillis}, " +
                                "expiryTimeMillis=${responseObj.expiryTimeMillis}, " +
                                "autoRenewing=${responseObj.autoRenewing}, " +
                                "priceCurrencyCode=${responseObj.priceCurrencyCode}, " +
                                "priceAmountMicros=${responseObj.priceAmountMicros}, " +
                                "countryCode=${responseObj.countryCode}, " +
                                "developerPayload=${responseObj.developerPayload}, " +
                                "paymentState=${responseObj.paymentState}, " +
                                "orderId=${responseObj.orderId}, " +
                                "purchaseType=${responseObj.purchaseType}, " +
                                "acknowledgementState=${responseObj.acknowledgementState}, " +
                                "kind=${responseObj.kind}"
                        Analytics.log(message = "Payments. Validation Success. $info")
                    }
                }
                // Whatever the processor returns for this response, successful or not, is what
                // this Observable emits.
                responseProcessor.process(it)
            }
    }
}
