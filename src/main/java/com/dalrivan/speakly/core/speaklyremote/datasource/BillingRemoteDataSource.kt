/*
 * Declares the suspend billing calls: fetching packages, validating a purchase from its token,
 * product, plan and install identifiers, and sending paywall tracking events, all of which
 * BillingRemoteDataSourceImpl implements.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.PackagesDto
import com.dalrivan.speakly.core.speaklyremote.dto.PaywallTrackEventDto
import com.dalrivan.speakly.core.speaklyremote.dto.ValidationResponseDto

interface BillingRemoteDataSource {
    suspend fun getPackagesSuspend(): PackagesDto
    suspend fun validatePurchase(
        purchaseToken: String,
        productId: String,
        blangId: Long,
        planId: Long,
        appInstanceId: String,
        appsFlyerId: String
    ): ValidationResponseDto
    suspend fun trackPaywallEvent(dto: PaywallTrackEventDto)
}
