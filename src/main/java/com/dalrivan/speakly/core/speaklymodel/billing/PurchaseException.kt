package com.dalrivan.speakly.core.speaklymodel.billing

/**
 * Cases without details carry an empty message, so callers should match on the type.
 */
sealed class PurchaseException(message: String) : RuntimeException(message) {
    object TrialIsAlreadyUsed : PurchaseException("")
    /**
     * The response code may be null, which renders as "responseCode=null".
     */
    class OtherFailure(val responseCode: Int?) : PurchaseException("responseCode=$responseCode")
    class LaunchBillingFlowFailure(val responseCode: Int?) : PurchaseException("responseCode=$responseCode")
    object ProductSkuNotFound : PurchaseException("")
    class UserCancelledPurchase : PurchaseException("")
    class ProductNotFound : PurchaseException("")
    class PurchaseNotFound : PurchaseException("")
    object NotPurchased : PurchaseException("")
    object PurchaseAlreadyAcknowledged : PurchaseException("")
    class ValidationFailure(val status: String) : PurchaseException("status=$status")
    /** The store holds the purchase as pending; the order details let the caller track it. */
    class Pending(val orderId: String?, val purchaseToken: String, val productId: String?) :
        PurchaseException("orderId=$orderId, productId=$productId")
    class UnspecifiedState(val orderId: String?, val purchaseToken: String, val productId: String?) :
        PurchaseException("orderId=$orderId, productId=$productId")
}
