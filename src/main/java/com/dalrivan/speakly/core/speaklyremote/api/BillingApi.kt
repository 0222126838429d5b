/*
 * Declares the Retrofit calls for subscription billing: sending a purchase for server-side
 * processing, fetching the renewable packages and posting paywall tracking events. Each call
 * returns a Retrofit Response, so HTTP errors come back as values for the caller to check.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.dto.PackagesDto
import com.dalrivan.speakly.core.speaklyremote.dto.PaywallTrackEventDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidationResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface BillingApi {

    /**
     * The fields go as a form-encoded body, and Retrofit leaves out the two nullable ids when they
     * are null instead of sending them empty.
     */
    @FormUrlEncoded
    @POST("payment/android/google/pay/renewable/process-and-acknowledge/")
    suspend fun validatePurchase(
        @Field("purchase_token") purchaseToken: String,
        @Field("product_sku") productId: String,
        @Field("blang") blangId: Long,
        @Field("plan") planId: Long,
        @Field("app_instance_id") appInstanceId: String?,
        @Field("appsflyer_id") appsFlyerId: String?,
    ): Response<ValidationResponseDto>

    @GET("payment/packages/android/renewable/")
    suspend fun getPackages(): Response<PackagesDto>

    @POST("experiments/paywall/track/")
    suspend fun trackPaywallEvent(@Body event: PaywallTrackEventDto): Response<Unit>
}
