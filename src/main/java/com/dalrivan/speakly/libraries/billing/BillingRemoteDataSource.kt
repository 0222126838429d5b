package com.dalrivan.speakly.libraries.billing

import io.reactivex.Observable
import retrofit2.Response

/**
 * Unlike BillingApi, the token and sku parameters are nullable, and the returned Observable itself
 * may be null.
 */
interface BillingRemoteDataSource {
    fun getPackages(): Observable<Response<PackagesDTO?>?>?
    fun validatePurchase(
        purchaseToken: String?,
        productSku: String?,
        blang: Long,
        plan: Long,
        appInstanceId: String?,
        appsFlyerId: String?
    ): Observable<Response<ValidationResponse?>?>?
}
