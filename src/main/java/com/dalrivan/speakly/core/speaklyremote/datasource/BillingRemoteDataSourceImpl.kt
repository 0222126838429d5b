/*
 * Implements the billing data source over BillingApi: each method makes one API call and hands the
 * raw response to the shared RemoteResponseProcessor, which produces the DTO returned to the
 * caller. getPackagesSuspend logs under the BillingRDS tag before and after its call, and
 * validatePurchase logs the processed result; trackPaywallEvent logs nothing.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import javax.inject.Inject
import android.util.Log
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.dto.PackagesDto
import com.dalrivan.speakly.core.speaklyremote.dto.PaywallTrackEventDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidationResponseDto

internal class BillingRemoteDataSourceImpl @Inject constructor(
    private val api: BillingApi,
    private val responseProcessor: RemoteResponseProcessor
) : BillingRemoteDataSource {

/**
 * The status code is logged before process runs, so it appears in the log whatever process then
 * does with the response.
 */
override suspend fun getPackagesSuspend(): PackagesDto {
    Log.d("BillingRDS", "getPackagesSuspend: calling API")
    val res = api.getPackages()
    Log.d("BillingRDS", "getPackagesSuspend: code=${res.code()}")
    return responseProcessor.process(res)
}


    override suspend fun validatePurchase(
        purchaseToken: String,
        productId: String,
        blangId: Long,
        planId: Long,
        appInstanceId: String,
        appsFlyerId: String
    ): ValidationResponseDto {
        // All six arguments are passed through unchanged and in the same order as this method's
        // parameters.
        val response = api.validatePurchase(
            purchaseToken,
            productId,
            blangId,
            planId,
            appInstanceId,
            appsFlyerId
        )
        // The explicit type argument picks ValidationResponseDto as the target of process, and the
        // log below runs only once process has returned it.
        val validationResponse = responseProcessor.process<ValidationResponseDto>(response)

        // Every field is read from the processed DTO rather than from the raw response.
        Log.d("BillingRDS", "Validation success: " +
                "startTimeMillis=${validationResponse.startTimeMillis}, " +
                "expiryTimeMillis=${validationResponse.expiryTimeMillis}, " +
                "autoRenewing=${validationResponse.autoRenewing}, " +
                "priceCurrencyCode=${validationResponse.priceCurrencyCode}, " +
                "priceAmountMicros=${validationResponse.priceAmountMicros}, " +
                "countryCode=${validationResponse.countryCode}, " +
                "paymentState=${validationResponse.paymentState}, " +
                "orderId=${validationResponse.orderId}, " +
                "acknowledgementState=${validationResponse.acknowledgementState}")

        return validationResponse
    }


    override suspend fun trackPaywallEvent(dto: PaywallTrackEventDto) {
        val resp = api.trackPaywallEvent(dto)
        // Any? is given as the type argument because the result is thrown away; the call still
        // routes the response through the same processor the other methods use.
        responseProcessor.process<Any?>(resp)

    }
}
