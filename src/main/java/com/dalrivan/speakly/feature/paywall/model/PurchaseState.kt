/*
 * Tracks a purchase attempt: Idle, Loading, then Success or Error with its cause.
 */
package com.dalrivan.speakly.feature.paywall.model

sealed class PurchaseState {
    data object Idle : PurchaseState()
    data object Loading : PurchaseState()
    data object Success : PurchaseState()
    data class Error(val throwable: Throwable) : PurchaseState()
}
