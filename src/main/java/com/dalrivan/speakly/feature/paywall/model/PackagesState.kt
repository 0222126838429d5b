/*
 * Tracks loading of purchasable packages, ending in Error with its exception or Success with the
 * packages.
 */
package com.dalrivan.speakly.feature.paywall.model

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackages

sealed class PackagesState {
    data object Loading : PackagesState()
    data class Error(val throwable: Exception) : PackagesState()
    data class Success(val packages: SpeaklyPackages) : PackagesState()
}
