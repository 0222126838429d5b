/*
 * Retrofit interface for renewable Android billing endpoints; each call returns an Observable of
 * the raw Response, so callers see the HTTP status as well as the nullable body.
 */
package com.dalrivan.speakly.libraries.billing

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface BillingApi {
    @GET("payment/packages/android/renewable/")
    fun getPackages(): Observable<Response<PackagesDTO?>?>

    @FormUrlEncoded
    @POST("payment/android/google/pay/renewable/process-and-acknowledge/")
    fun validatePurchase(
        @Field("purchase_token") purchaseToken: String,
        @Field("product_sku") productSku: String,
        @Field("blang") blang: Long, @Field("plan") plan: Long,
        @Field("app_instance_id") appInstanceId: String?,
        @Field("appsflyer_id") appsflyerId: String?
    ): Observable<Response<ValidationResponse?>?>
}
