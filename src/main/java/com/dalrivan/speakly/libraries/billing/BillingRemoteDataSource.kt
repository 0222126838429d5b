package com.dalrivan.speakly.libraries.billing

import io.reactivex.Observable

/**
 * Unlike BillingApi, the responses come out already processed: the body, or the error.
 */
interface BillingRemoteDataSource {
    fun getPackages(): Observable<PackagesDTO>
    fun validatePurchase(
        purchaseToken: String,
        productSku: String,
        blang: Long,
        plan: Long,
        appInstanceId: String?,
        appsFlyerId: String?
    ): Observable<ValidationResponse>
}
