package com.dalrivan.speakly.feature.paywall

import android.app.Activity
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.feature.paywall.model.DialogState
import com.dalrivan.speakly.feature.paywall.model.PurchaseState
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseOutcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Buys the package selected when the purchase started. While the store and the server check the
 * purchase the validating dialog shows; the outcome then decides the dialog: success (the toast
 * event fires), nothing on cancel or pending, or the payment error.
 */
internal class PaywallViewModelPurchaseSelectedPackageClosure(
    private val viewModel: PaywallViewModel,
    private val activity: Activity,
    private val selectedPackage: SpeaklyPackage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiStateFlow.update { it.copy(purchaseState = PurchaseState.Loading) }
        // Lifetime offer purchases are reported to their campaign.
        val campaign = viewModel.lifetimeOfferCampaign.takeIf { viewModel.openedFrom == PaywallOpenedFrom.LifetimeOffer }
        val outcome = viewModel.purchaseFlow.purchase(activity, selectedPackage, viewModel.openedFrom, campaign) {
            viewModel.uiStateFlow.update { it.copy(dialogState = DialogState.Validating) }
        }
        when (outcome) {
            is PurchaseOutcome.Success -> {
                viewModel.uiStateFlow.update {
                    it.copy(
                        purchaseState = PurchaseState.Success,
                        dialogState = DialogState.PaymentSuccess(outcome.isTrial, outcome.askForEmail, outcome.trialDays),
                    )
                }
                viewModel.eventFlow.emit(Unit)
            }
            PurchaseOutcome.Cancelled, PurchaseOutcome.Pending -> viewModel.uiStateFlow.update {
                it.copy(purchaseState = PurchaseState.Idle, dialogState = DialogState.None)
            }
            is PurchaseOutcome.Error -> viewModel.uiStateFlow.update {
                it.copy(
                    purchaseState = PurchaseState.Error(outcome.throwable ?: IllegalStateException("purchase failed")),
                    dialogState = DialogState.PaymentError(outcome.throwable),
                )
            }
        }
    }
}
