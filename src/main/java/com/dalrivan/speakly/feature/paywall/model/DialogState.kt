/*
 * Models the single paywall dialog currently shown, with None meaning no dialog; only the success
 * and error variants carry data.
 */
package com.dalrivan.speakly.feature.paywall.model

sealed class DialogState {
    data object None : DialogState()
    data class PaymentSuccess(
        val isTrial: Boolean,
        val askForEmail: Boolean,
        val trialDays: Int
    ) : DialogState()

    data object Validating : DialogState()
    data class PaymentError(val throwable: Throwable?) : DialogState()
    data object SupportChat : DialogState()
}
